/*
 * Converts between HashTag values and JSON objects with the keys name, url and following. name and
 * url are required and non-null and share one String adapter; following is an optional, nullable
 * Boolean. A mask records whether following was seen. If it was, the three-argument constructor is
 * called directly; if not, a defaulting constructor looked up once by reflection and cached in a
 * volatile field receives the mask. Writing emits all three keys in the same order.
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

public final class HashTagJsonAdapter extends JsonAdapter {
    /**
     * The indexes 0, 1 and 2 from selectName follow this order and must match the branches in
     * fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "url", "following");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter followingAdapter;
    public volatile Constructor constructor;

    public HashTagJsonAdapter(Moshi moshi) {
        Class<String> type = String.class;
        EmptySet set = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(type, set, "name");
        // The boxed Boolean.class adapter lets following hold null, unlike the primitive adapter.
        followingAdapter = moshi.adapter(Boolean.class, set, "following");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // bits still set mark constructor parameters that take their default values
            int mask = -1;
            // Each variable stays null until its key is read, so after the loop a null name or url
            // means the key was absent.
            String name = null;
            String url = null;
            Boolean following = null;
            while (reader.hasNext()) {
                int iSelectName = reader.selectName(options);
                if (iSelectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (iSelectName == 0) {
                    // An explicit JSON null for name is rejected at once instead of being treated
                    // as missing.
                    name = (String) stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                } else if (iSelectName == 1) {
                    url = (String) stringAdapter.fromJson(reader);
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                } else if (iSelectName == 2) {
                    following = (Boolean) followingAdapter.fromJson(reader);
                    // Clears bit 2 (-1 becomes -5) for following, the third parameter; a JSON null
                    // still clears it and passes null rather than the default.
                    mask = -5;
                }
            }
            reader.endObject();
            // -5 means following was present, so no default is needed; name and url are still
            // checked before construction.
            if (mask == -5) {
                if (name != null) {
                    if (url != null) {
                        return new HashTag(name, url, following);
                    }
                    throw Util.missingProperty("url", "url", reader);
                }
                throw Util.missingProperty("name", "name", reader);
            }
            Constructor constructor = this.constructor;
            if (constructor == null) {
                // Reached when following was absent; for example {"name":"a","url":"b"} leaves the
                // mask at -1 with bit 2 set, so the constructor supplies the following default.
                constructor = HashTag.class.getDeclaredConstructor(String.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = constructor;
            }
            // The required keys are checked after the lookup, with name reported before url.
            if (name != null) {
                if (url != null) {
                    return (HashTag) constructor.newInstance(name, url, following, Integer.valueOf(mask), null);
                }
                throw Util.missingProperty("url", "url", reader);
            }
            throw Util.missingProperty("name", "name", reader);
        } catch (Throwable t) {
            // Data errors and reflection failures both propagate unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        HashTag hashTag = (HashTag) obj;
        if (hashTag == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("name");
        // Keys are written in a fixed order: name, url, following.
        String name = hashTag.name;
        JsonAdapter jsonAdapter = stringAdapter;
        jsonAdapter.toJson(jsonWriter, name);
        jsonWriter.name("url");
        jsonAdapter.toJson(jsonWriter, hashTag.url);
        jsonWriter.name("following");
        followingAdapter.toJson(jsonWriter, hashTag.following);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(HashTag)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
