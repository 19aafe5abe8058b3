package com.fenbevex.calreno.entity;

import a1.m;

import cj.t;

import collection.CollectionItemState;

import ei.c0_2;
import ei.l;
import ei.p_2;
import ei.q_2;

import gi.f_2;

import java.lang.reflect.Constructor;
import java.util.Date;

/**
 * Reads and writes CollectionItem objects under the four JSON names in options. id and state must
 * not be null when present. account_id and created_at accept null.
 */
public final class CollectionItemJsonAdapter extends l {
    public final l accountIdAdapter;
    public volatile Constructor constructorCache;
    public final l createdAtAdapter;
    public final l idAdapter;
    /**
     * Position in this array is the number the selectName branches test: 0 id, 1 account_id, 2
     * state, 3 created_at.
     */
    public final m options = m.p(new String[]{"id", "account_id", "state", "created_at"});
    public final l stateAdapter;

    public CollectionItemJsonAdapter(c0_2 moshi) {
        Class<String> cls = String.class;
        this.idAdapter = moshi.a(cls, t.m, "id");
        this.accountIdAdapter = moshi.a(cls, t.m, "accountId");
        this.stateAdapter = moshi.a(CollectionItemState.class, t.m, "state");
        this.createdAtAdapter = moshi.a(Date.class, t.m, "createdAt");
    }

    @Override
    public final Object a(q_2 reader) {
        try {
            reader.g();
            // Every bit starts set, and a field clears its own bit when read: bit 0 id, bit 1
            // account_id, bit 2 state, bit 3 created_at.
            int mask = -1;
            String id = null;
            String accountId = null;
            CollectionItemState state = null;
            Date createdAt = null;
            while (reader.t()) {
                int selectName = reader.W(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        id = (String) this.idAdapter.a(reader);
                        if (id == null) {
                            throw f_2.k("id", "id", reader);
                        }
                        mask &= -2;
                    } else if (selectName != 1) {
                        if (selectName == 2) {
                            state = (CollectionItemState) this.stateAdapter.a(reader);
                            if (state == null) {
                                throw f_2.k("state", "state", reader);
                            }
                            mask &= -5;
                        } else if (selectName == 3) {
                            createdAt = (Date) this.createdAtAdapter.a(reader);
                            mask &= -9;
                        }
                    } else {
                        accountId = (String) this.accountIdAdapter.a(reader);
                        mask &= -3;
                    }
                } else {
                    // Names not in options land here and clear no mask bit.
                    reader.l0();
                    reader.p0();
                }
            }
            reader.n();
            // Clearing all four bits gives -1 & ~15 = -16. Only input carrying every name reaches
            // the direct constructor.
            if (mask == -16) {
                return new CollectionItem(id, accountId, state, createdAt);
            }
            // volatile makes a stored constructor visible to other threads. A race between two
            // reads only repeats the same lookup.
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                constructor = CollectionItem.class.getDeclaredConstructor(new Class[]{String.class, String.class, CollectionItemState.class, Date.class, Integer.TYPE, f_2.c});
                this.constructorCache = constructor;
            }
            // A field that was never read keeps its bit set in the int passed here, and the last
            // argument is always null.
            Object newInstance = constructor.newInstance(id, accountId, state, createdAt, Integer.valueOf(mask), null);

            return (CollectionItem) newInstance;
        } catch (Throwable thrown) {
            // Reflection wraps errors thrown inside the constructor in InvocationTargetException.
            // Every throwable leaves this method unchanged and unchecked.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void e(ei.t writer, Object value) {
        CollectionItem value_ = (CollectionItem) value;
        if (value_ != null) {
            writer.g();
            // Every field is written, in the same order as options.
            writer.r("id");
            this.idAdapter.e(writer, value_.id);
            writer.r("account_id");
            this.accountIdAdapter.e(writer, value_.accountId);
            writer.r("state");
            this.stateAdapter.e(writer, value_.state);
            writer.r("created_at");
            this.createdAtAdapter.e(writer, value_.createdAt);
            writer.l();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 36 is the literal's length: 21 for "GeneratedJsonAdapter(", 14 for the class name, 1 for
        // ")".
        return p_2.c("GeneratedJsonAdapter(CollectionItem)", 36);
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
