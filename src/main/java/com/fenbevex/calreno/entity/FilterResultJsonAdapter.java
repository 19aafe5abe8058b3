package com.fenbevex.calreno.entity;

import app.dispatch2.MultiDispatchHolder;

import text.StringUtil;

import collections.NoAnnotations;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import moshiutil.Util;

/**
 * Reads an object whose filter key is required and may not be JSON null. Other keys are skipped.
 */
public final class FilterResultJsonAdapter extends JsonAdapter {
    public final MultiDispatchHolder options = MultiDispatchHolder.fromStrings("filter");
    public final JsonAdapter filterAdapter;

    public FilterResultJsonAdapter(Moshi moshi) {
        filterAdapter = moshi.adapter(Filter.class, NoAnnotations.NONE, "filter");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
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
        if (filter != null) {
            return new FilterResult(filter);
        }
        throw Util.missingProperty("filter", "filter", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        FilterResult filterResult = (FilterResult) obj;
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
        // 34 is the full length of the name.
        return StringUtil.truncate("GeneratedJsonAdapter(FilterResult)", 34);
    }
}
