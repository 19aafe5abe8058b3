package com.fenbevex.calreno.entity;

import a1.m;

import cj.t;

import ei.c0_2;
import ei.h0_2;
import ei.l;
import ei.p_2;
import ei.q_2;

import gi.f_2;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * Reads a collection together with its accounts list. collection may be null, but accounts stops
 * the read when its value is null.
 */
public final class CollectionWithAccountsJsonAdapter extends l {
    public final l accountsAdapter;
    public volatile Constructor constructorCache;
    public final l collectionAdapter;
    public final m options = m.p(new String[]{"collection", "accounts"});

    public CollectionWithAccountsJsonAdapter(c0_2 moshi) {
        this.collectionAdapter = moshi.a(Collection.class, t.m, "collection");
        this.accountsAdapter = moshi.a(h0_2.g(List.class, TimelineAccount.class), t.m, "accounts");
    }

    @Override
    public final Object a(q_2 reader) {
        try {
            reader.g();
            // Bit 0 marks collection as read and bit 1 marks accounts.
            int mask = -1;
            Collection collection = null;
            List<TimelineAccount> accounts = null;
            while (reader.t()) {
                int selectName = reader.W(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        collection = (Collection) this.collectionAdapter.a(reader);
                        mask &= -2;
                    } else if (selectName == 1) {
                        accounts = (List) this.accountsAdapter.a(reader);
                        if (accounts == null) {
                            throw f_2.k("accounts", "accounts", reader);
                        }
                        mask &= -3;
                    }
                } else {
                    // Unknown names clear no mask bit.
                    reader.l0();
                    reader.p0();
                }
            }
            reader.n();
            // Clearing both bits gives -1 & ~3 = -4, the only case that uses the direct
            // constructor.
            if (mask == -4) {
                return new CollectionWithAccounts(collection, accounts);
            }
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                constructor = CollectionWithAccounts.class.getDeclaredConstructor(new Class[]{Collection.class, List.class, Integer.TYPE, f_2.c});
                this.constructorCache = constructor;
            }
            // A name that never appeared keeps its bit set in the int passed here, with null as
            // the last argument.
            Object newInstance = constructor.newInstance(collection, accounts, Integer.valueOf(mask), null);
            return (CollectionWithAccounts) newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void e(ei.t writer, Object value) {
        CollectionWithAccounts value_ = (CollectionWithAccounts) value;
        if (value_ != null) {
            writer.g();
            writer.r("collection");
            this.collectionAdapter.e(writer, value_.collection);
            writer.r("accounts");
            this.accountsAdapter.e(writer, value_.accounts);
            writer.l();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 44 is the literal's length: 21 + 22 for the class name + 1.
        return p_2.c("GeneratedJsonAdapter(CollectionWithAccounts)", 44);
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
