/*
 * Converts Emoji to and from a JSON object with the keys shortcode, url, static_url,
 * visible_in_picker and category. The first three are required strings that share one adapter.
 * visible_in_picker must not be null and is the only key that clears a mask bit; category may be
 * null or absent and has no bit of its own. fromJson uses the direct constructor when
 * visible_in_picker was read and a cached reflective defaults constructor otherwise. toJson always
 * writes all five keys in a fixed order.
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

/**
 * Adapter that reads and writes emoji metadata as JSON.
 * Covers shortcode, URL and still image references, picker visibility and category.
 */
public final class EmojiJsonAdapter extends JsonAdapter {
    /**
     * The indices 0 to 4 in the switch of fromJson follow this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("shortcode", "url", "static_url", "visible_in_picker", "category");

    /**
     * Reads and writes shortcode, url and static_url alike.
     */
    public final JsonAdapter shortcodeAdapter;

    public final JsonAdapter visibleInPickerAdapter;

    /**
     * A separate String adapter for category; its null values pass without a check.
     */
    public final JsonAdapter categoryAdapter;

    public volatile Constructor cachedConstructor;

    public EmojiJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.shortcodeAdapter = moshi.adapter(String.class, emptySet, "shortcode");
        this.visibleInPickerAdapter = moshi.adapter(Boolean.TYPE, emptySet, "visibleInPicker");
        this.categoryAdapter = moshi.adapter(String.class, emptySet, "category");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {

            reader.beginObject();

            // Only visible_in_picker changes this, clearing bit 3 (value 8). It ends as -9 when
            // that key was read and -1 otherwise.
            int flags = -1;
            String shortcode = null;
            String url = null;
            String staticUrl = null;
            // Preset so the reflective branch never passes null for the primitive boolean
            // parameter, which newInstance would reject with IllegalArgumentException. When the
            // key is absent, bit 3 stays set.
            Boolean visible = Boolean.FALSE;  // default to false
            String category = null;

            while (reader.hasNext()) {
                // Returns -1 for a name not in options without consuming it; case -1 then skips
                // the name and its value.
                int phase = reader.selectName(this.options);
                switch (phase) {
                    case 0: {
                        // shortcode
                        Object obj = this.shortcodeAdapter.fromJson(reader);
                        shortcode = (String) obj;
                        if (shortcode == null) {
                            throw Util.unexpectedNull("shortcode", "shortcode", reader);
                        }
                        continue;
                    }
                    case 1: {
                        // url
                        Object obj = this.shortcodeAdapter.fromJson(reader);
                        url = (String) obj;
                        if (url == null) {
                            String missingMsg = "url";
                            String missingField = "url";
                            throw Util.unexpectedNull(missingField, missingMsg, reader);
                        }
                        continue;
                    }
                    case 2: {
                        // staticUrl
                        Object obj = this.shortcodeAdapter.fromJson(reader);
                        staticUrl = (String) obj;
                        if (staticUrl == null) {
                            String missingField = "staticUrl";
                            String missingMsg = "static_url";
                            throw Util.unexpectedNull(missingField, missingMsg, reader);
                        }
                        continue;
                    }
                    case 3: {
                        // visibleInPicker
                        Object obj = this.visibleInPickerAdapter.fromJson(reader);
                        Boolean visObj = (Boolean) obj;
                        if (visObj != null) {
                            visible = visObj;
                        } else {
                            String missingField = "visibleInPicker";
                            String missingMsg = "visible_in_picker";
                            throw Util.unexpectedNull(missingField, missingMsg, reader);
                        }
                        // Cleared only after a non-null value was stored, because the null branch
                        // throws first.
                        flags &= -9;
                        continue;
                    }
                    case 4: {
                        // category
                        Object obj = this.categoryAdapter.fromJson(reader);
                        category = (String) obj;
                        // category is not null-checked and clears no bit.
                        continue;
                    }
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                    default:
                        continue;
                }
            }

            reader.endObject();

            Emoji emoji;
            // visible_in_picker was read. The required strings are then checked in the order
            // shortcode, url, static_url, and the first one missing is reported.
            if (flags == -9) {
                if (shortcode == null) {
                    throw Util.missingProperty("shortcode", "shortcode", reader);
                }
                if (url == null) {
                    throw Util.missingProperty("url", "url", reader);
                }
                if (staticUrl == null) {
                    throw Util.missingProperty("staticUrl", "static_url", reader);
                }
                boolean isVisible = visible.booleanValue();
                emoji = new Emoji(shortcode, url, staticUrl, isVisible, category);
            } else {
                // Not every defaulted property was read, so the defaults constructor takes the mask.
                Constructor ctor = this.cachedConstructor;
                if (ctor == null) {
                    // These are the five properties with visibleInPicker as primitive boolean,
                    // then the int mask, then a final marker parameter that receives null.
                    Class[] params = new Class[]{String.class, String.class, String.class, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    ctor = Emoji.class.getDeclaredConstructor(params);
                    this.cachedConstructor = ctor;
                }

                // The same checks run after the lookup, so the constructor is cached even when
                // this call then throws.
                if (shortcode == null) {
                    throw Util.missingProperty("shortcode", "shortcode", reader);
                }
                if (url == null) {
                    throw Util.missingProperty("url", "url", reader);
                }
                if (staticUrl == null) {
                    throw Util.missingProperty("staticUrl", "static_url", reader);
                }

                int mask = flags;
                Object marker = null;

                // The argument order must match params. visible goes in boxed and newInstance
                // unboxes it; a constructor failure comes back wrapped in
                // InvocationTargetException.
                Object[] ctArgs = new Object[]{shortcode, url, staticUrl, visible, category, mask, marker};
                Object emojiObj = ctor.newInstance(ctArgs);
                emoji = (Emoji) emojiObj;
            }

            return emoji;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Emoji emoji = (Emoji) obj;
        // A null value is rejected rather than written; callers must wrap this adapter with
        // nullSafe to write one.
        if (emoji == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();

        // write "shortcode"
        writer.name("shortcode");
        String shortcode = emoji.shortcode;
        this.shortcodeAdapter.toJson(writer, shortcode);

        // write "url"
        writer.name("url");
        String url = emoji.url;
        this.shortcodeAdapter.toJson(writer, url);

        // write "static_url"
        writer.name("static_url");
        String staticUrl = emoji.staticUrl;
        this.shortcodeAdapter.toJson(writer, staticUrl);

        // write "visible_in_picker", then the name "category"
        writer.name("visible_in_picker");
        boolean visible = emoji.visibleInPicker;
        // The primitive local is boxed to a Boolean when it is passed to the delegate.
        this.visibleInPickerAdapter.toJson(writer, visible);
        writer.name("category");

        // write the category value
        String category = emoji.category;
        // category may be null; how it is written is left to categoryAdapter.
        this.categoryAdapter.toJson(writer, category);

        writer.endObject();
    }

    @Override
    public final String toString() {
        String str = "GeneratedJsonAdapter(Emoji)";
        String result = str;
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to the erased T is unchecked, so the given throwable is thrown as it is. The
        // method never returns; its RuntimeException type only lets callers write throw
        // sneakyThrow(t).
        throw (T) throwable;
    }
}
