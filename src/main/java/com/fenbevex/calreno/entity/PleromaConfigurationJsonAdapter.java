/*
 * Reads and writes PleromaConfiguration, whose only JSON property is metadata. Unlike the
 * required-field adapters, this one accepts metadata being absent or null. When metadata is
 * absent, the object is built through a reflective constructor that also takes a bit mask, so that
 * constructor supplies the parameter's default. The reflective constructor is looked up on first
 * need and cached in constructorRef.
 */
package com.fenbevex.calreno.entity;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class PleromaConfigurationJsonAdapter extends JsonAdapter {
    /**
     * Volatile so that a constructor stored by one thread is seen by others. Two threads racing on
     * the first lookup may both call getDeclaredConstructor, which only repeats work.
     */
    public volatile Constructor<PleromaConfiguration> constructorRef;
    public final JsonAdapter<PleromaMetadata> metadataAdapter;
    public final JsonReader.Options options;

    public PleromaConfigurationJsonAdapter(Moshi moshi) {
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.options = JsonReader.Options.of("metadata");
        // No null check follows reads through this adapter, so a JSON null for metadata reaches
        // the constructor as null.
        this.metadataAdapter = moshi.adapter(PleromaMetadata.class, noAnnotations, "metadata");
    }

    @Override // moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            PleromaMetadata metadata = null;
            // Bits still set mark constructor parameters that take their default value.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        metadata = this.metadataAdapter.fromJson(jsonReader);
                        // (int) 4294967294L is -2, which is all bits set except bit 0. It marks
                        // the metadata parameter as supplied, and an explicit JSON null counts as
                        // supplied too.
                        mask = (int) 4294967294L;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The mask equals -2 only when metadata was read, and then the plain constructor is
            // used. Otherwise the mask is still -1 and the default path below runs.
            if (mask == ((int) 4294967294L)) {
                return new PleromaConfiguration(metadata);
            }
            Constructor<PleromaConfiguration> constructor = this.constructorRef;
            if (constructor == null) {
                // The lookup signature is the real parameters followed by the int mask and the
                // marker type held in Util.DEFAULT_CONSTRUCTOR_MARKER.
                constructor = PleromaConfiguration.class.getDeclaredConstructor(PleromaMetadata.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The trailing null fills the marker parameter.
            return constructor.newInstance(metadata, Integer.valueOf(mask), null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        PleromaConfiguration pleromaConfiguration = (PleromaConfiguration) obj;
        if (pleromaConfiguration == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("metadata");
        this.metadataAdapter.toJson(jsonWriter, pleromaConfiguration.metadata);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PleromaConfiguration)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
