/*
 * Converts a JSON object whose only known key is live_feeds to and from TimelineAccess, passing
 * the nested value to the LiveFeeds adapter from Moshi. fromJson ignores unknown keys and accepts
 * null for live_feeds; a one-bit mask decides whether the direct constructor or a cached
 * reflective constructor builds the result. toJson writes the one key and rejects a null value.
 */
package com.fenbevex.calreno.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.fenbevex.calreno.entity.Instance.Configuration.TimelineAccess;
import com.fenbevex.calreno.entity.Instance.Configuration.TimelineAccess.LiveFeeds;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class Instance_Configuration_TimelineAccessJsonAdapter extends JsonAdapter {
    public volatile Constructor constructorCache;
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"live_feeds"});
    public final JsonAdapter liveFeedsAdapter;

    public Instance_Configuration_TimelineAccessJsonAdapter(Moshi moshi) {
        this.liveFeedsAdapter = moshi.adapter(LiveFeeds.class, EmptySet.INSTANCE, "liveFeeds");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // With a single field, assigning -2 on a hit equals clearing bit 0; -1 means
            // live_feeds never appeared.
            int mask = -1;
            LiveFeeds feeds = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        feeds = (LiveFeeds) this.liveFeedsAdapter.fromJson(reader);
                        mask = -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // A present key, even with a null value, takes the direct constructor; an absent key
            // passes feeds as null together with mask -1.
            if (mask == -2) {
                return new TimelineAccess(feeds);
            }
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                constructor = TimelineAccess.class.getDeclaredConstructor(new Class[]{LiveFeeds.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorCache = constructor;
            }
            // The trailing null fills the marker-type parameter that follows the mask.
            Object newInstance = constructor.newInstance(feeds, Integer.valueOf(mask), null);
            return (TimelineAccess) newInstance;
        } catch (Throwable thrown) {
            // Reader errors and reflection exceptions propagate unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        TimelineAccess value_ = (TimelineAccess) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("live_feeds");
            // The nested value goes to the LiveFeeds delegate as is, null included.
            this.liveFeedsAdapter.toJson(writer, value_.liveFeeds);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Instance.Configuration.TimelineAccess)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
