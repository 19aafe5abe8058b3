/*
 * Turns JSON objects with local and remote keys into LiveFeeds values and back, using one Feed
 * delegate from Moshi for both keys. fromJson skips unknown keys, lets either feed be null, and
 * tracks presence in a two-bit mask; with both present it calls the two-argument constructor,
 * otherwise a reflective constructor cached in constructorCache that also takes the mask. toJson
 * writes local then remote.
 */
package com.fenbevex.calreno.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.fenbevex.calreno.entity.Instance.Configuration.TimelineAccess.LiveFeeds;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class Instance_Configuration_TimelineAccess_LiveFeedsJsonAdapter extends JsonAdapter {
    public volatile Constructor constructorCache;
    public final JsonAdapter feedAdapter;
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"local", "remote"});

    public Instance_Configuration_TimelineAccess_LiveFeedsJsonAdapter(Moshi moshi) {
        // One Feed delegate serves both the local and remote keys, since both hold the same type.
        this.feedAdapter = moshi.adapter(Feed.class, EmptySet.INSTANCE, "local");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // Bit 0 marks local as seen and bit 1 marks remote; neither value is null-checked.
            int mask = -1;
            Feed localFeed = null;
            Feed remoteFeed = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        localFeed = (Feed) this.feedAdapter.fromJson(reader);
                        mask &= -2;
                    } else if (selectName == 1) {
                        remoteFeed = (Feed) this.feedAdapter.fromJson(reader);
                        mask &= -3;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -4 means both keys came in. Example: an object with only remote yields -1 & -3 = -3,
            // so local stays null and its still-set bit 0 goes to the reflective constructor.
            if (mask == -4) {
                return new LiveFeeds(localFeed, remoteFeed);
            }
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                // Cached after the first lookup; the field is volatile so other threads see the
                // stored constructor.
                constructor = LiveFeeds.class.getDeclaredConstructor(new Class[]{Feed.class, Feed.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorCache = constructor;
            }
            Object newInstance = constructor.newInstance(localFeed, remoteFeed, Integer.valueOf(mask), null);
            return (LiveFeeds) newInstance;
        } catch (Throwable thrown) {
            // Every failure, checked or not, is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LiveFeeds value_ = (LiveFeeds) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("local");
            this.feedAdapter.toJson(writer, value_.local);
            writer.name("remote");
            this.feedAdapter.toJson(writer, value_.remote);
            writer.endObject();
            return;
        }
        // A null LiveFeeds always ends here instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Instance.Configuration.TimelineAccess.LiveFeeds)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
