package com.fenbevex.calreno.entity;

import app.core.ObjectMethods;

import app.dispatch2.a_2;

import java.lang.reflect.Constructor;

import re.StringUtil;

import ri.EmptySet;

import th.JsonAdapter;
import th.JsonReader;
import th.JsonWriter;
import th.Moshi;

import vh.Util;

/**
 * Adapter that reads and writes emoji metadata as JSON.
 * Covers shortcode, URL and still image references, picker visibility and category.
 */
public final class EmojiJsonAdapter extends JsonAdapter {
    /**
     * The index of each name is its case in fromJson: 0 shortcode, 1 url, 2 static_url, 3
     * visible_in_picker, 4 category.
     */
    public final a_2 options = a_2.Z("shortcode", "url", "static_url", "visible_in_picker", "category");

    /**
     * This adapter also reads and writes url and static_url. All three reject null.
     */
    public final JsonAdapter shortcodeAdapter;

    public final JsonAdapter visibleInPickerAdapter;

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

            reader.g();

            // Only visible_in_picker has a mask bit (bit 3, value 8), so reading it gives -1 & ~8
            // = -9. category has no bit and stays null when missing.
            int flags = -1;
            String shortcode = null;
            String url = null;
            String staticUrl = null;
            // This FALSE reaches only the defaults constructor, and then with bit 3 still set.
            Boolean visible = Boolean.FALSE;  // default to false
            String category = null;

            while (reader.u()) {
                int phase = reader.U(this.options);
                switch (phase) {
                    case 0: {
                        // shortcode
                        Object obj = this.shortcodeAdapter.fromJson(reader);
                        shortcode = (String) obj;
                        if (shortcode == null) {
                            throw Util.k("shortcode", "shortcode", reader);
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
                            throw Util.k(missingField, missingMsg, reader);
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
                            throw Util.k(missingField, missingMsg, reader);
                        }
                        continue;
                    }
                    case 3: {
                        // visibleInPicker
                        Object obj = this.visibleInPickerAdapter.fromJson(reader);
                        Boolean visObj = (Boolean) obj;
                        if (visObj != null) {
                            // Only a non-null value replaces the start value. A null throws
                            // instead.
                            visible = visObj;
                        } else {
                            String missingField = "visibleInPicker";
                            String missingMsg = "visible_in_picker";
                            throw Util.k(missingField, missingMsg, reader);
                        }
                        flags &= -9;
                        continue;
                    }
                    case 4: {
                        // category
                        Object obj = this.categoryAdapter.fromJson(reader);
                        category = (String) obj;
                        // category accepts null, so a JSON null overwrites any earlier value.
                        continue;
                    }
                    case -1: {
                        reader.a0();
                        reader.g0();
                        continue;
                    }
                    // Any other index assigns nothing.
                    default:
                        continue;
                }
            }

            reader.p();

            Emoji emoji;
            // -9 means visible_in_picker was read, so its value goes to the plain constructor
            // directly.
            if (flags == -9) {
                // shortcode, url and static_url are required and are checked in this order on both
                // paths. The first missing one is reported.
                if (shortcode == null) {
                    throw Util.e("shortcode", "shortcode", reader);
                }
                if (url == null) {
                    throw Util.e("url", "url", reader);
                }
                if (staticUrl == null) {
                    throw Util.e("staticUrl", "static_url", reader);
                }
                boolean isVisible = visible.booleanValue();
                emoji = new Emoji(shortcode, url, staticUrl, isVisible, category);
            } else {
                // Not every defaulted property was read, so the defaults constructor takes the mask.
                Constructor ctor = this.cachedConstructor;
                if (ctor == null) {
                    // These are the five properties with visibleInPicker as primitive boolean,
                    // then the int mask, then a final Util.c parameter that receives null.
                    Class[] params = new Class[]{String.class, String.class, String.class, Boolean.TYPE, String.class, Integer.TYPE, Util.c};
                    ctor = Emoji.class.getDeclaredConstructor(params);
                    this.cachedConstructor = ctor;
                }

                if (shortcode == null) {
                    throw Util.e("shortcode", "shortcode", reader);
                }
                if (url == null) {
                    throw Util.e("url", "url", reader);
                }
                if (staticUrl == null) {
                    throw Util.e("staticUrl", "static_url", reader);
                }

                int mask = flags;
                Object marker = null;

                // visible is a boxed Boolean here, and newInstance unboxes it for the boolean
                // parameter.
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
    public final void toJson(JsonWriter writer, Object obj) {
        Emoji emoji = (Emoji) obj;
        if (emoji == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.g();

        // write "shortcode"
        writer.q("shortcode");
        String shortcode = emoji.shortcode;
        this.shortcodeAdapter.toJson(writer, shortcode);

        // write "url"
        writer.q("url");
        String url = emoji.url;
        // url and static_url are written through the shortcode adapter.
        this.shortcodeAdapter.toJson(writer, url);

        // write "static_url"
        writer.q("static_url");
        String staticUrl = emoji.staticUrl;
        this.shortcodeAdapter.toJson(writer, staticUrl);

        // write "visible_in_picker", then the name "category"
        writer.q("visible_in_picker");
        boolean visible = emoji.visibleInPicker;
        ObjectMethods.writeBooleanAndName(visible, this.visibleInPickerAdapter, writer, "category");

        // write the category value
        String category = emoji.category;
        // The helper already wrote the name category, so no name call comes before this value.
        // Adding one would write it twice.
        this.categoryAdapter.toJson(writer, category);

        writer.m();
    }

    @Override
    public final String toString() {
        String str = "GeneratedJsonAdapter(Emoji)";
        // 27 is the length of the text above.
        String result = StringUtil.build(str, 27);
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
