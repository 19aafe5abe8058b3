/*
 * Converts between InstanceConfiguration and a JSON object with the keys statuses,
 * media_attachments and polls. Each value is decoded by Moshi's adapter for its configuration
 * type. All three keys are optional, no value is checked for null, and each key that is present
 * clears one bit of a mask. When all three appear, the direct constructor is used. Otherwise a
 * constructor found once by reflection and cached in a volatile field receives the mask and fills
 * in defaults for the missing keys.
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

public final class InstanceConfigurationJsonAdapter extends JsonAdapter {
    /**
     * The indexes 0, 1 and 2 from selectName follow this order and must match the branches in
     * fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("statuses", "media_attachments", "polls");
    public final JsonAdapter statusesAdapter;
    public final JsonAdapter mediaAttachmentsAdapter;
    public final JsonAdapter pollsAdapter;
    public volatile Constructor constructor;

    public InstanceConfigurationJsonAdapter(Moshi moshi) {
        Class<StatusConfiguration> type = StatusConfiguration.class;
        EmptySet set = EmptySet.INSTANCE;
        statusesAdapter = moshi.adapter(type, set, "statuses");
        mediaAttachmentsAdapter = moshi.adapter(MediaAttachmentConfiguration.class, set, "mediaAttachments");
        pollsAdapter = moshi.adapter(PollConfiguration.class, set, "polls");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // bits still set mark constructor parameters that take their default values
            int mask = -1;
            // Values stay null for absent keys, but because their mask bits remain set, those
            // nulls are replaced by defaults rather than used.
            StatusConfiguration statusConfiguration = null;
            MediaAttachmentConfiguration mediaAttachmentConfiguration = null;
            PollConfiguration pollConfiguration = null;
            while (reader.hasNext()) {
                int iSelectName = reader.selectName(options);
                if (iSelectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (iSelectName == 0) {
                    statusConfiguration = (StatusConfiguration) statusesAdapter.fromJson(reader);
                    // Clears bit 0 for statuses; a JSON null still clears it, so the result holds
                    // null statuses rather than the default.
                    mask &= -2;
                } else if (iSelectName == 1) {
                    mediaAttachmentConfiguration = (MediaAttachmentConfiguration) mediaAttachmentsAdapter.fromJson(reader);
                    // Clears bit 1 for media_attachments, the second constructor parameter.
                    mask &= -3;
                } else if (iSelectName == 2) {
                    pollConfiguration = (PollConfiguration) pollsAdapter.fromJson(reader);
                    // Clears bit 2 for polls, the third constructor parameter.
                    mask &= -5;
                }
            }

            reader.endObject();
            // -8 is -1 with bits 0, 1 and 2 cleared (1+2+4 = 7). An object with only statuses ends
            // at -2, and an empty object stays at -1; both take the reflective path with defaults.
            if (mask == -8) {
                return new InstanceConfiguration(statusConfiguration, mediaAttachmentConfiguration, pollConfiguration);
            }
            Constructor constructor = this.constructor;
            if (constructor == null) {
                // The three configuration types followed by the int mask and the marker type; the
                // lookup runs at most once per racing thread and is then reused.
                constructor = InstanceConfiguration.class.getDeclaredConstructor(
                        StatusConfiguration.class,
                        MediaAttachmentConfiguration.class,
                        PollConfiguration.class,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructor = constructor;
            }
            // The trailing null fills the marker parameter; for every set bit, the constructor
            // ignores the passed value.
            return (InstanceConfiguration) constructor.newInstance(statusConfiguration, mediaAttachmentConfiguration, pollConfiguration, Integer.valueOf(mask), null);
        } catch (Throwable t) {
            // Reflection failures and adapter errors both propagate unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        InstanceConfiguration instanceConfiguration = (InstanceConfiguration) obj;
        if (instanceConfiguration == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("statuses");
        // Keys are written in a fixed order: statuses, media_attachments, polls.
        statusesAdapter.toJson(jsonWriter, instanceConfiguration.statuses);
        jsonWriter.name("media_attachments");
        mediaAttachmentsAdapter.toJson(jsonWriter, instanceConfiguration.mediaAttachments);
        jsonWriter.name("polls");
        pollsAdapter.toJson(jsonWriter, instanceConfiguration.polls);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(InstanceConfiguration)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
