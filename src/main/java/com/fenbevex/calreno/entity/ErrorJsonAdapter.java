/*
 * Converts between Error values and JSON objects with the keys error and error_description, using
 * Moshi. On read, error is required and may not be null, while error_description is optional. When
 * the description key appears, the two-argument constructor builds the object directly. Otherwise
 * a constructor that takes a default mask is looked up by reflection and cached in a volatile
 * field that all calls share. On write, both keys are emitted in a fixed order through the same
 * per-type adapters.
 */
package com.fenbevex.calreno.entity;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class ErrorJsonAdapter extends JsonAdapter {
    /**
     * selectName returns a key's position in this list, or -1 for an unknown key, so this order
     * must match the branch indexes 0 and 1 in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("error", "error_description");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter descriptionAdapter;
    /**
     * Filled on the first read that lacks error_description; if two threads race here, both simply
     * perform the same lookup.
     */
    public volatile Constructor constructor;

    public ErrorJsonAdapter(Moshi moshi) {
        Class<String> type = String.class;
        EmptySet set = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(type, set, "error");
        descriptionAdapter = moshi.adapter(String.class, set, "errorDescription");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            String error = null;
            // bits still set mark constructor parameters that take their default values
            int mask = -1;
            String description = null;
            while (reader.hasNext()) {
                int iSelectName = reader.selectName(options);
                if (iSelectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (iSelectName != 0) {
                    if (iSelectName == 1) {
                        description = (String) descriptionAdapter.fromJson(reader);
                        // Clears bit 1 (-1 becomes -3), marking the description as supplied so its
                        // default is not needed; an explicit JSON null still counts as supplied.
                        mask = -3;
                    }
                } else if ((error = (String) stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("error", "error", reader);
                }
            }
            reader.endObject();
            // A mask of -3 means every defaultable parameter was present, so reflection is
            // skipped; for example {"error":"x"} leaves the mask at -1 and goes down the
            // reflective path.
            if (mask == -3) {
                if (error != null) {
                    return new Error(error, description);
                }
                throw Util.missingProperty("error", "error", reader);
            }
            Constructor constructor = this.constructor;
            if (constructor == null) {
                // The trailing int carries the mask and the marker type selects the defaulting
                // constructor; with mask -1, bit 1 is set, so the constructor supplies its own
                // description default.
                constructor = Error.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = constructor;
            }
            if (error != null) {
                return (Error) constructor.newInstance(error, description, Integer.valueOf(mask), null);
            }
            throw Util.missingProperty("error", "error", reader);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        Error error = (Error) obj;
        // A null value is rejected here; callers that need to write null must wrap this adapter
        // with nullSafe.
        if (error == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("error");
        stringAdapter.toJson(jsonWriter, error.error);
        jsonWriter.name("error_description");
        descriptionAdapter.toJson(jsonWriter, error.errorDescription);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Error)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
