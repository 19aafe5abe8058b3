/*
 * Converts between FilterResult and a JSON object whose only known key, filter, is decoded with
 * Moshi's adapter for Filter. The key is required and may not be null, and any other key is
 * skipped. Writing emits just the filter key.
 */
package com.fenbevex.calreno.entity;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class FilterResultJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("filter");
    public final JsonAdapter filterAdapter;

    public FilterResultJsonAdapter(Moshi moshi) {
        filterAdapter = moshi.adapter(Filter.class, EmptySet.INSTANCE, "filter");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Filter filter = null;
        while (reader.hasNext()) {
            int iSelectName = reader.selectName(options);
            if (iSelectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (iSelectName == 0 && (filter = (Filter) filterAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("filter", "filter", reader);
            }
        }
        reader.endObject();
        // A null here means the filter key never appeared, because an explicit null has already
        // thrown.
        if (filter != null) {
            return new FilterResult(filter);
        }
        throw Util.missingProperty("filter", "filter", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        FilterResult filterResult = (FilterResult) obj;
        // Null input is rejected; a nullSafe wrapper is needed to write null.
        if (filterResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("filter");
        filterAdapter.toJson(jsonWriter, filterResult.filter);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FilterResult)";
    }
}
