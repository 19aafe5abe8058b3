/*
 * Converts between JSON objects with the keys id, account_id, state and created_at and
 * CollectionItem values, using one delegate adapter per field obtained from Moshi in the
 * constructor. fromJson reads keys in any order, skips unknown ones, rejects null for id and
 * state, and records in a bit mask which of the four keys were seen. When all four appeared it
 * calls the four-argument constructor directly; otherwise it hands the values plus the mask to a
 * reflective constructor cached in constructorCache. toJson writes all four keys in a fixed order
 * and refuses a null value.
 */
package com.fenbevex.calreno.entity;

import kotlin.collections.EmptySet;

import collection.CollectionItemState;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;

public final class CollectionItemJsonAdapter extends JsonAdapter {
    public final JsonAdapter accountIdAdapter;
    /**
     * Set lazily on the first read that misses a key; volatile so a constructor stored by one
     * thread is seen by others, and a race only repeats the lookup.
     */
    public volatile Constructor constructorCache;
    public final JsonAdapter createdAtAdapter;
    public final JsonAdapter idAdapter;
    /**
     * Key order here fixes the index selectName returns: 0 id, 1 account_id, 2 state, 3
     * created_at, and -1 for anything else; the mask bits follow the same indices.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "account_id", "state", "created_at"});
    public final JsonAdapter stateAdapter;

    public CollectionItemJsonAdapter(Moshi moshi) {
        Class<String> cls = String.class;
        // Both string fields share a type but get separate delegates; none carries qualifier
        // annotations, hence the empty set.
        this.idAdapter = moshi.adapter(cls, EmptySet.INSTANCE, "id");
        this.accountIdAdapter = moshi.adapter(cls, EmptySet.INSTANCE, "accountId");
        this.stateAdapter = moshi.adapter(CollectionItemState.class, EmptySet.INSTANCE, "state");
        this.createdAtAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "createdAt");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // All bits start set; each recognized key clears its bit (id bit 0, account_id bit 1,
            // state bit 2, created_at bit 3), so a repeated key overwrites the value without
            // changing the mask.
            int mask = -1;
            String id = null;
            String accountId = null;
            CollectionItemState state = null;
            Date createdAt = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        id = (String) this.idAdapter.fromJson(reader);
                        // id and state may not be JSON null; account_id and created_at accept null
                        // and keep it.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        mask &= -2;
                    } else if (selectName != 1) {
                        if (selectName == 2) {
                            state = (CollectionItemState) this.stateAdapter.fromJson(reader);
                            if (state == null) {
                                throw Util.unexpectedNull("state", "state", reader);
                            }
                            mask &= -5;
                        } else if (selectName == 3) {
                            createdAt = (Date) this.createdAtAdapter.fromJson(reader);
                            mask &= -9;
                        }
                    } else {
                        accountId = (String) this.accountIdAdapter.fromJson(reader);
                        mask &= -3;
                    }
                } else {
                    // Unknown keys are consumed name and value together so the reader stays
                    // aligned on the next key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -16 is -1 with the low four bits cleared, meaning every key was present. Example: a
            // document without created_at ends with mask -1 & -2 & -3 & -5 = -8, so it takes the
            // reflective path.
            if (mask == -16) {
                return new CollectionItem(id, accountId, state, createdAt);
            }
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                constructor = CollectionItem.class.getDeclaredConstructor(new Class[]{String.class, String.class, CollectionItemState.class, Date.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorCache = constructor;
            }
            // The trailing null fills the marker-type parameter; the still-set bits of the mask
            // mark which of the preceding arguments were never read.
            Object newInstance = constructor.newInstance(id, accountId, state, createdAt, Integer.valueOf(mask), null);

            return (CollectionItem) newInstance;
        } catch (Throwable thrown) {
            // Any failure, including reader errors, unexpectedNull exceptions and reflection
            // exceptions, leaves through rethrow unchanged, which is why fromJson declares no
            // checked exception.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CollectionItem value_ = (CollectionItem) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, value_.id);
            writer.name("account_id");
            this.accountIdAdapter.toJson(writer, value_.accountId);
            writer.name("state");
            this.stateAdapter.toJson(writer, value_.state);
            writer.name("created_at");
            this.createdAtAdapter.toJson(writer, value_.createdAt);
            writer.endObject();
            return;
        }
        // A null value is never written as JSON null here; this throw is the only outcome for it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CollectionItem)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates as is; the
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
