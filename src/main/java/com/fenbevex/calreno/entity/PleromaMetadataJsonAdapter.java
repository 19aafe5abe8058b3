/*
 * Converts PleromaMetadata to and from a JSON object whose one required key is fields_limits. The
 * nested value is read and written by the PleromaFieldLimits adapter obtained from Moshi in the
 * constructor. Unknown keys are skipped, and a missing or null fields_limits stops parsing with a
 * Moshi exception.
 */
package com.fenbevex.calreno.entity;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class PleromaMetadataJsonAdapter extends JsonAdapter {
    public final JsonAdapter<PleromaFieldLimits> fieldLimitsAdapter;
    public final JsonReader.Options options;

    public PleromaMetadataJsonAdapter(Moshi moshi) {
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // Holds a single name, so selectName returns 0 for fields_limits and -1 for any other key.
        this.options = JsonReader.Options.of("fields_limits");
        this.fieldLimitsAdapter = moshi.adapter(PleromaFieldLimits.class, noAnnotations, "fieldLimits");
    }

    @Override // moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        PleromaFieldLimits fieldLimits = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    fieldLimits = this.fieldLimitsAdapter.fromJson(jsonReader);
                    // An explicit JSON null fails here at once. A missing key is only detected
                    // after endObject.
                    if (fieldLimits == null) {
                        throw Util.unexpectedNull("fieldLimits", "fields_limits", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // For input such as {"other":1}, the unknown key is skipped, fieldLimits stays null and
        // missingProperty is thrown below.
        if (fieldLimits != null) {
            return new PleromaMetadata(fieldLimits);
        }
        throw Util.missingProperty("fieldLimits", "fields_limits", jsonReader);
    }

    @Override // moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        PleromaMetadata pleromaMetadata = (PleromaMetadata) obj;
        if (pleromaMetadata == null) {
            // A null value is refused rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("fields_limits");
        this.fieldLimitsAdapter.toJson(jsonWriter, pleromaMetadata.fieldLimits);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PleromaMetadata)";
    }
}
