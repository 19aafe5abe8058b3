/*
 * Converts between FilterKeyword values and JSON objects with the keys id, keyword and whole_word.
 * All three are required, so no default mask or reflective constructor is used. Each key is read
 * into a variable that stays null until the key is seen. After the object closes, any variable
 * still null is reported as a missing property, id first. Writing emits the same three keys in the
 * same order.
 */
package com.fenbevex.calreno.entity;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class FilterKeywordJsonAdapter extends JsonAdapter {
    /**
     * The indexes 0, 1 and 2 from selectName follow this order and must match the branches in
     * fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "keyword", "whole_word");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter wholeWordAdapter;

    public FilterKeywordJsonAdapter(Moshi moshi) {
        Class<String> type = String.class;
        EmptySet set = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(type, set, "id");
        // Boolean.TYPE requests the primitive boolean adapter, but its result is still boxed,
        // which is why fromJson holds wholeWord as a Boolean.
        wholeWordAdapter = moshi.adapter(Boolean.TYPE, set, "wholeWord");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        String keyword = null;
        // Boxed so that null can mean whole_word has not been seen yet.
        Boolean wholeWord = null;
        while (reader.hasNext()) {
            int iSelectName = reader.selectName(options);
            if (iSelectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (iSelectName == 0) {
                id = (String) stringAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else if (iSelectName == 1) {
                keyword = (String) stringAdapter.fromJson(reader);
                if (keyword == null) {
                    throw Util.unexpectedNull("keyword", "keyword", reader);
                }
            } else if (iSelectName == 2) {
                wholeWord = (Boolean) wholeWordAdapter.fromJson(reader);
                // An explicit null is rejected at once and reported under the property wholeWord
                // and the JSON key whole_word.
                if (wholeWord == null) {
                    throw Util.unexpectedNull("wholeWord", "whole_word", reader);
                }
            }
        }

        reader.endObject();
        // Checks run in parameter order, so an object that lacks both keyword and whole_word
        // reports keyword.
        if (id != null) {
            if (keyword != null) {
                if (wholeWord != null) {
                    return new FilterKeyword(id, keyword, wholeWord.booleanValue());
                }
                throw Util.missingProperty("wholeWord", "whole_word", reader);
            }
            throw Util.missingProperty("keyword", "keyword", reader);
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        FilterKeyword filterKeyword = (FilterKeyword) obj;
        if (filterKeyword == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        String id = filterKeyword.id;
        JsonAdapter jsonAdapter = stringAdapter;
        jsonAdapter.toJson(jsonWriter, id);
        jsonWriter.name("keyword");
        jsonAdapter.toJson(jsonWriter, filterKeyword.keyword);
        jsonWriter.name("whole_word");
        // The primitive flag is boxed before it is handed to the boolean adapter.
        wholeWordAdapter.toJson(jsonWriter, Boolean.valueOf(filterKeyword.wholeWord));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FilterKeyword)";
    }
}
