/*
 * Reads and writes JSON objects holding a collection key and an accounts key, delegating the first
 * to the Collection adapter and the second to a List<TimelineAccount> adapter obtained from Moshi.
 * fromJson skips unknown keys, allows collection to be null but rejects a null accounts list, and
 * uses a two-bit mask to choose between the direct constructor and a cached reflective one. toJson
 * writes both keys for any non-null value.
 */
package com.fenbevex.calreno.entity;

import kotlin.collections.EmptySet;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

public final class CollectionWithAccountsJsonAdapter extends JsonAdapter {
    public final JsonAdapter accountsAdapter;
    public volatile Constructor constructorCache;
    public final JsonAdapter collectionAdapter;
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"collection", "accounts"});

    public CollectionWithAccountsJsonAdapter(Moshi moshi) {
        this.collectionAdapter = moshi.adapter(Collection.class, EmptySet.INSTANCE, "collection");
        // The parameterized List type makes the delegate decode each array element as a
        // TimelineAccount.
        this.accountsAdapter = moshi.adapter(Types.newParameterizedType(List.class, TimelineAccount.class), EmptySet.INSTANCE, "accounts");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // Bit 0 tracks collection and bit 1 tracks accounts; both begin set.
            int mask = -1;
            Collection collection = null;
            List<TimelineAccount> accounts = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        collection = (Collection) this.collectionAdapter.fromJson(reader);
                        // No null check here, so a JSON null for collection is kept as null.
                        mask &= -2;
                    } else if (selectName == 1) {
                        accounts = (List) this.accountsAdapter.fromJson(reader);
                        if (accounts == null) {
                            throw Util.unexpectedNull("accounts", "accounts", reader);
                        }
                        mask &= -3;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -4 means both bits were cleared. Example: a body with only accounts ends at -1 & -3
            // = -3, leaving bit 0 set for the missing collection, and takes the reflective path.
            if (mask == -4) {
                return new CollectionWithAccounts(collection, accounts);
            }
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                // Looked up once and stored in the volatile field; a concurrent first use may just
                // repeat the lookup.
                constructor = CollectionWithAccounts.class.getDeclaredConstructor(new Class[]{Collection.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorCache = constructor;
            }
            Object newInstance = constructor.newInstance(collection, accounts, Integer.valueOf(mask), null);
            return (CollectionWithAccounts) newInstance;
        } catch (Throwable thrown) {
            // Failures from the reader, the null check or reflection all leave here without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CollectionWithAccounts value_ = (CollectionWithAccounts) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("collection");
            this.collectionAdapter.toJson(writer, value_.collection);
            writer.name("accounts");
            this.accountsAdapter.toJson(writer, value_.accounts);
            writer.endObject();
            return;
        }
        // Only a null value reaches this throw.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CollectionWithAccounts)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
