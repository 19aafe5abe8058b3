/*
 * Unwraps a JSON object whose known key is collection_item into a WrappedCollectionItem, decoding
 * the inner object with the CollectionItem adapter Moshi provides, and wraps it again on output.
 * Unknown keys are skipped and a null collection_item is kept. A one-bit mask tells whether the
 * key appeared: if so the direct constructor runs, if not a cached reflective constructor receives
 * a null item and the mask.
 */
package com.fenbevex.calreno.entity;

import kotlin.collections.EmptySet;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class WrappedCollectionItemJsonAdapter extends JsonAdapter {
    public final JsonAdapter collectionItemAdapter;
    public volatile Constructor constructorCache;
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"collection_item"});

    public WrappedCollectionItemJsonAdapter(Moshi moshi) {
        this.collectionItemAdapter = moshi.adapter(CollectionItem.class, EmptySet.INSTANCE, "collectionItem");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // Stays -1 until collection_item is read, then becomes -2 however often the key
            // repeats; the last value read wins.
            int mask = -1;
            CollectionItem item = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        item = (CollectionItem) this.collectionItemAdapter.fromJson(reader);
                        mask = -2;
                    }
                } else {
                    // Skipping name and value together keeps the reader on the next key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            if (mask == -2) {
                return new WrappedCollectionItem(item);
            }
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                // The signature is the item, the int mask and the marker type; this lookup runs
                // only while the cache is empty.
                constructor = WrappedCollectionItem.class.getDeclaredConstructor(new Class[]{CollectionItem.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorCache = constructor;
            }
            Object newInstance = constructor.newInstance(item, Integer.valueOf(mask), null);
            return (WrappedCollectionItem) newInstance;
        } catch (Throwable thrown) {
            // Errors from the reader, the delegate or reflection surface unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WrappedCollectionItem value_ = (WrappedCollectionItem) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("collection_item");
            this.collectionItemAdapter.toJson(writer, value_.collectionItem);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(WrappedCollectionItem)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable itself is thrown; the return type only
        // serves the throw at the call site.
        throw (T) thrown;
    }
}
