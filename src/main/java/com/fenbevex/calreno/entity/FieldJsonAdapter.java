/*
 * Converts between Field values and JSON objects with the keys name, value and verified_at. name
 * and value are required and non-null and share one String adapter; verified_at is optional and
 * read as a Date. A mask records whether verified_at was seen. If it was, the three-argument
 * constructor is called directly; if not, a defaulting constructor found once by reflection and
 * cached in a volatile field receives the mask. The required keys are checked on both paths, name
 * first.
 */
package com.fenbevex.calreno.entity;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class FieldJsonAdapter extends JsonAdapter {
    /**
     * The indexes 0, 1 and 2 that selectName returns follow this order and must match the branches
     * in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "value", "verified_at");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter verifiedAtAdapter;
    public volatile Constructor constructor;

    public FieldJsonAdapter(Moshi moshi) {
        Class<String> type = String.class;
        EmptySet set = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(type, set, "name");
        verifiedAtAdapter = moshi.adapter(Date.class, set, "verifiedAt");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // bits still set mark constructor parameters that take their default values
            int mask = -1;
            // Each variable stays null until its key is read, so after the loop a null name or
            // value means the key was absent.
            Date date = null;
            String name = null;
            String value = null;
            while (reader.hasNext()) {
                int iSelectName = reader.selectName(options);
                if (iSelectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (iSelectName == 0) {
                    // An explicit JSON null is rejected at once instead of being treated as a
                    // missing key.
                    name = (String) stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                } else if (iSelectName == 1) {
                    value = (String) stringAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader);
                    }
                } else if (iSelectName == 2) {
                    date = (Date) verifiedAtAdapter.fromJson(reader);
                    // Clears bit 2 (-1 becomes -5); verifiedAt is the third constructor parameter
                    // and the only one with a default.
                    mask = -5;
                }
            }

            reader.endObject();

            // -5 means verified_at appeared, even as a JSON null, so no default is needed; the
            // direct constructor then receives a possibly null date.
            if (mask == -5) {
                if (name != null) {
                    if (value != null) {
                        return new Field(name, value, date);
                    }
                    throw Util.missingProperty("value__", "value", reader);
                }
                throw Util.missingProperty("name", "name", reader);
            }
            Constructor constructor = this.constructor;
            if (constructor == null) {
                // Reached only when verified_at was absent; the mask stays -1 with bit 2 set, so
                // the constructor supplies the verifiedAt default.
                constructor = Field.class.getDeclaredConstructor(String.class, String.class, Date.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = constructor;
            }
            // The required keys are checked after the lookup, so a missing name or value still
            // reports a missing property, with name reported first.
            if (name != null) {
                if (value != null) {
                    return (Field) constructor.newInstance(name, value, date, Integer.valueOf(mask), null);
                }
                throw Util.missingProperty("value__", "value", reader);
            }
            throw Util.missingProperty("name", "name", reader);
        } catch (Throwable t) {
            // Data errors and reflection failures both propagate unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        Field field = (Field) obj;
        if (field == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        // Keys are written in a fixed order: name, value, verified_at.
        jsonWriter.name("name");
        JsonAdapter jsonAdapter = stringAdapter;
        jsonAdapter.toJson(jsonWriter, field.name);
        jsonWriter.name("value");
        jsonAdapter.toJson(jsonWriter, field.value);
        jsonWriter.name("verified_at");
        verifiedAtAdapter.toJson(jsonWriter, field.verifiedAt);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Field)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
