/*
 * Converts between Filter values and JSON objects with six keys. id, title, expires_at and
 * keywords each clear one bit of a mask when present. context and filter_action have no bit, so
 * they must be present and non-null. When all four bits are cleared, the direct constructor builds
 * the Filter; otherwise a constructor found once by reflection receives the mask and supplies
 * defaults for the bits still set. One String adapter serves both id and title, and the reflective
 * constructor is cached in a volatile field.
 */
package com.fenbevex.calreno.entity;

import filters.FilterAction;
import filters.FilterContext;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class FilterJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 to 5 in this order, which must match the switch cases in fromJson;
     * unknown keys give -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "title", "context", "expires_at", "filter_action", "keywords");
    public final JsonAdapter idAdapter;
    public final JsonAdapter contextAdapter;
    public final JsonAdapter expiresAtAdapter;
    public final JsonAdapter actionAdapter;
    public final JsonAdapter keywordsAdapter;
    public volatile Constructor constructor;

    public FilterJsonAdapter(Moshi moshi) {
        Class<String> type = String.class;
        EmptySet set = EmptySet.INSTANCE;
        idAdapter = moshi.adapter(type, set, "id");
        // Types.newParameterizedType builds List<FilterContext>, so Moshi chooses an adapter that
        // decodes the elements as FilterContext.
        contextAdapter = moshi.adapter(Types.newParameterizedType(List.class, FilterContext.class), set, "context");
        expiresAtAdapter = moshi.adapter(Date.class, set, "expiresAt");
        actionAdapter = moshi.adapter(FilterAction.class, set, "action");
        keywordsAdapter = moshi.adapter(Types.newParameterizedType(List.class, FilterKeyword.class), set, "keywords");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // bits still set mark constructor parameters that take their default values
            int mask = -1;
            // All start null; after the loop, null for context or filterAction means the key never
            // appeared.
            String id = null;
            String title = null;
            List context = null;
            Date date = null;
            FilterAction filterAction = null;
            List keywords = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = (String) idAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        // Clears bit 0, because id is the first constructor parameter.
                        mask &= -2;
                        break;
                    case 1:
                        title = (String) idAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                        // Clears bit 1 for title, the second parameter, which is read with the
                        // same String adapter as id.
                        mask &= -3;
                        break;
                    case 2:
                        // No mask bit: context has no default, so its absence is caught only after
                        // the loop ends.
                        context = (List) contextAdapter.fromJson(reader);
                        if (context == null) {
                            throw Util.unexpectedNull("context", "context", reader);
                        }
                        break;
                    case 3:
                        date = (Date) expiresAtAdapter.fromJson(reader);
                        // Clears bit 3 for the fourth parameter; a JSON null still clears it, so
                        // the Filter gets a null expiry instead of the default.
                        mask &= -9;
                        break;
                    case 4:
                        // The JSON key filter_action feeds the action property; it has no mask bit
                        // and may not be null.
                        filterAction = (FilterAction) actionAdapter.fromJson(reader);
                        if (filterAction == null) {
                            throw Util.unexpectedNull("action", "filter_action", reader);
                        }
                        break;
                    case 5:
                        keywords = (List) keywordsAdapter.fromJson(reader);
                        if (keywords == null) {
                            throw Util.unexpectedNull("keywords", "keywords", reader);
                        }
                        // Clears bit 5 for keywords, the sixth parameter.
                        mask &= -33;
                        break;
                }
            }
            reader.endObject();
            // -44 is -1 with bits 0, 1, 3 and 5 cleared (1+2+8+32 = 43). For example, an object
            // with only id, title, context and filter_action ends with mask -4 and takes the
            // reflective path.
            if (mask == -44) {
                if (context == null) {
                    throw Util.missingProperty("context", "context", reader);
                }
                if (filterAction != null) {
                    return new Filter(id, title, context, date, filterAction, keywords);
                }
                throw Util.missingProperty("action", "filter_action", reader);
            }
            Constructor constructor = this.constructor;
            if (constructor == null) {
                // Six field types followed by the int mask and the marker type; this is reached
                // only when at least one of the four optional keys was missing.
                constructor = Filter.class.getDeclaredConstructor(String.class, String.class, List.class, Date.class, FilterAction.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = constructor;
            }
            // id or title may still be null at this point, but their bits are then set and the
            // constructor substitutes defaults, so only context and filter_action need checking.
            if (context == null) {
                throw Util.missingProperty("context", "context", reader);
            }
            if (filterAction != null) {
                // The trailing null fills the marker parameter.
                return (Filter) constructor.newInstance(id, title, context, date, filterAction, keywords, Integer.valueOf(mask), null);
            }
            throw Util.missingProperty("action", "filter_action", reader);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        Filter filter = (Filter) obj;
        if (filter == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // idAdapter writes both id and title, and the keys go out in the same order as the options
        // list.
        String id = filter.id;
        JsonAdapter jsonAdapter = idAdapter;
        jsonAdapter.toJson(jsonWriter, id);
        jsonWriter.name("title");
        jsonAdapter.toJson(jsonWriter, filter.title);
        jsonWriter.name("context");
        contextAdapter.toJson(jsonWriter, filter.context);
        jsonWriter.name("expires_at");
        expiresAtAdapter.toJson(jsonWriter, filter.expiresAt);
        jsonWriter.name("filter_action");
        actionAdapter.toJson(jsonWriter, filter.action);
        jsonWriter.name("keywords");
        keywordsAdapter.toJson(jsonWriter, filter.keywords);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Filter)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
