/*
 * Reads and writes PleromaFieldLimits, a JSON object with three optional, nullable integer limits:
 * max_fields, name_length and value_length. While reading, each key that appears clears its own
 * bit in a mask. If every key appeared, the plain three-argument constructor is used. Otherwise a
 * reflective constructor taking the mask is used and cached, so the constructor fills each
 * parameter whose key was absent with its default. toJson always writes all three keys, nulls
 * included.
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

public final class PleromaFieldLimitsJsonAdapter extends JsonAdapter {
    public volatile Constructor<PleromaFieldLimits> constructorRef;
    /**
     * Requested with Integer.class rather than Integer.TYPE, so it accepts JSON null. One adapter
     * serves all three limits.
     */
    public final JsonAdapter<Integer> maxFieldsAdapter;
    public final JsonReader.Options options;

    public PleromaFieldLimitsJsonAdapter(Moshi moshi) {
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.options = JsonReader.Options.of("max_fields", "name_length", "value_length");
        this.maxFieldsAdapter = moshi.adapter(Integer.class, noAnnotations, "maxFields");
    }

    @Override // moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            Integer maxFields = null;
            Integer valueLength = null;
            Integer nameLength = null;
            // Bits still set mark constructor parameters that take their default value.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        // An explicit null is stored and still clears the bit, so it overrides the
                        // default instead of falling back to it.
                        maxFields = this.maxFieldsAdapter.fromJson(jsonReader);
                        // Clears bit 0, giving -2 if nothing else was read. name_length clears bit
                        // 1 with -3, and value_length clears bit 2 with -5.
                        mask &= (int) 4294967294L;
                    } else if (index == 1) {
                        nameLength = this.maxFieldsAdapter.fromJson(jsonReader);
                        mask &= (int) 4294967293L;
                    } else if (index == 2) {
                        valueLength = this.maxFieldsAdapter.fromJson(jsonReader);
                        mask &= (int) 4294967291L;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // (int) 4294967288L is -8, with all three low bits cleared, which happens only when
            // every key was present. Example: reading only max_fields and value_length leaves -1 &
            // -2 & -5 = -6, with bit 1 still set, so the reflective path runs and nameLength takes
            // its default.
            if (mask == ((int) 4294967288L)) {
                return new PleromaFieldLimits(maxFields, nameLength, valueLength);
            }
            Constructor<PleromaFieldLimits> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list matches the three Integer parameters, then the int mask, then
                // the marker type from Util.DEFAULT_CONSTRUCTOR_MARKER.
                constructor = PleromaFieldLimits.class.getDeclaredConstructor(Integer.class, Integer.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The mask is passed as is so the constructor can tell which parameters to default;
            // the trailing null fills the marker slot.
            return constructor.newInstance(maxFields, nameLength, valueLength, Integer.valueOf(mask), null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        PleromaFieldLimits pleromaFieldLimits = (PleromaFieldLimits) obj;
        if (pleromaFieldLimits == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("max_fields");
        // Null limits are written as JSON null because the adapter in use accepts null.
        this.maxFieldsAdapter.toJson(jsonWriter, pleromaFieldLimits.maxFields);
        jsonWriter.name("name_length");
        this.maxFieldsAdapter.toJson(jsonWriter, pleromaFieldLimits.nameLength);
        jsonWriter.name("value_length");
        this.maxFieldsAdapter.toJson(jsonWriter, pleromaFieldLimits.valueLength);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PleromaFieldLimits)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause on fromJson.
        throw (T) thrown;
    }
}
