/*
 * Maps a status edit between its JSON object and StatusEdit using Moshi. The constructor asks
 * Moshi for one delegate adapter per value type. fromJson reads the object in a single pass,
 * decoding each known key through its delegate and recording in a bitmask whether the defaultable
 * poll key appeared. It then checks the required values and builds the result with the plain
 * constructor when poll was seen, or with a reflective constructor that takes the mask otherwise.
 * toJson writes the same eight keys back in a fixed order.
 */
package com.fenbevex.calreno.entity;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.List;

public final class StatusEditJsonAdapter extends JsonAdapter {
    /**
     * selectName returns the position of the matched name in this list, and the switch in fromJson
     * is numbered by these positions, so adding or reordering a name means renumbering the cases.
     */
    public final JsonReader.Options options =
            JsonReader.Options.of("content", "spoiler_text", "sensitive", "created_at", "account", "poll", "media_attachments", "emojis");
    /**
     * One delegate serves every property of the same type: stringAdapter reads both content and
     * spoiler_text. The last argument to moshi.adapter is the property name Moshi uses in its
     * error messages.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter dateAdapter;
    public final JsonAdapter timelineAccountAdapter;
    public final JsonAdapter pollAdapter;
    public final JsonAdapter attachmentListAdapter;
    public final JsonAdapter emojiListAdapter;
    /**
     * Filled lazily the first time a poll key is missing. Two threads racing on the first call may
     * each look it up, but both store the same constructor.
     */
    public volatile Constructor constructor;

    public StatusEditJsonAdapter(Moshi moshi) {
        EmptySet noAnnotations;

        // An empty qualifier set means every delegate is the plain, unannotated adapter for its
        // type.
        noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "content");
        // Boolean.TYPE requests the primitive boolean adapter, matching the primitive boolean
        // parameter of the StatusEdit constructor.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "sensitive");
        this.dateAdapter = moshi.adapter(Date.class, noAnnotations, "createdAt");
        this.timelineAccountAdapter = moshi.adapter(TimelineAccount.class, noAnnotations, "account");
        this.pollAdapter = moshi.adapter(Poll.class, noAnnotations, "poll");
        // The parameterized List<Attachment> type makes the delegate decode every element as an
        // Attachment, not as a raw map.
        this.attachmentListAdapter =
                moshi.adapter(Types.newParameterizedType(List.class, Attachment.class), noAnnotations, "mediaAttachments");
        this.emojiListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Emoji.class), noAnnotations, "emojis");
    }

    /**
     * Required keys are content, spoiler_text, sensitive, created_at, account, media_attachments
     * and emojis. A required key that holds JSON null fails inside the loop with unexpectedNull,
     * and one that is absent fails after the loop with missingProperty. Unknown keys are ignored.
     * If a key repeats, the last value wins because each case simply reassigns its local.
     */
    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            // Every local starts at null, so a null after the loop means either that the key never
            // appeared or, for poll, that it was explicitly null.
            String content = null;
            String spoilerText = null;
            TimelineAccount account = null;
            Date createdAt = null;
            List mediaAttachments = null;
            List emojis = null;
            Poll poll = null;
            Boolean sensitive = null;
            reader.beginObject();
            // Cleared bits mark optional properties that were present in the JSON
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown names are consumed together with their values so the reader stays
                    // positioned at the next name.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // The error names both the property and its JSON key, so a failure can be
                        // traced to the payload.
                        if ((content = (String) this.stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("content", "content", reader);
                        }
                        break;
                    case 1:
                        if ((spoilerText = (String) this.stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("spoilerText", "spoiler_text", reader);
                        }
                        break;
                    case 2:
                        if ((sensitive = (Boolean) this.booleanAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("sensitive", "sensitive", reader);
                        }
                        break;
                    case 3:
                        if ((createdAt = (Date) this.dateAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("createdAt", "created_at", reader);
                        }
                        break;
                    case 4:
                        if ((account = (TimelineAccount) this.timelineAccountAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("account", "account", reader);
                        }
                        break;
                    case 5:
                        // poll is the only key that accepts null here. -33 is ~32, which clears
                        // bit 5, the position of poll among the constructor parameters, so an
                        // explicit "poll": null still counts as supplied.
                        poll = (Poll) this.pollAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        if ((mediaAttachments = (List) this.attachmentListAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("mediaAttachments", "media_attachments", reader);
                        }
                        break;
                    case 7:
                        if ((emojis = (List) this.emojiListAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("emojis", "emojis", reader);
                        }
                        break;
                }
            }
            // Validation runs only after the closing brace, so the whole object is consumed even
            // when a required key turns out to be missing.
            reader.endObject();
            // Equal to -33 only when bit 5 was cleared, that is, when the JSON contained a poll
            // key. In that case every constructor argument is known and the constructor is called
            // directly, with no reflection.
            if (mask == -33) {
                if (content == null) {
                    throw Util.missingProperty("content", "content", reader);
                } else if (spoilerText == null) {
                    throw Util.missingProperty("spoilerText", "spoiler_text", reader);
                } else if (sensitive == null) {
                    throw Util.missingProperty("sensitive", "sensitive", reader);
                } else {
                    boolean sensitiveValue = sensitive.booleanValue();
                    if (createdAt == null) {
                        throw Util.missingProperty("createdAt", "created_at", reader);
                    } else if (account != null) {
                        if (mediaAttachments == null) {
                            throw Util.missingProperty("mediaAttachments", "media_attachments", reader);
                        } else if (emojis != null) {
                            // Checks run in parameter order, so the first absent required key is
                            // the one that gets reported.
                            return new StatusEdit(content, spoilerText, sensitiveValue, createdAt, account, poll, mediaAttachments, emojis);
                        } else {
                            throw Util.missingProperty("emojis", "emojis", reader);
                        }
                    } else {
                        throw Util.missingProperty("account", "account", reader);
                    }
                }
            } else {
                // Reached when poll was absent: the mask keeps bit 5 set, so the reflective
                // constructor substitutes its own default for poll. For example, a body with no
                // poll key leaves the mask at -1.
                Constructor constructor = this.constructor;
                if (constructor == null) {
                    // The signature is the eight property types, then an int mask, then Moshi's
                    // marker type, which selects the defaults-aware constructor.
                    constructor =
                            StatusEdit.class.getDeclaredConstructor(String.class, String.class, Boolean.TYPE, Date.class, TimelineAccount.class, Poll.class, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructor = constructor;
                }
                // The same required checks are repeated because reflection would otherwise pass
                // nulls into non-null parameters.
                if (content == null) {
                    throw Util.missingProperty("content", "content", reader);
                } else if (spoilerText == null) {
                    throw Util.missingProperty("spoilerText", "spoiler_text", reader);
                } else if (sensitive == null) {
                    throw Util.missingProperty("sensitive", "sensitive", reader);
                } else if (createdAt == null) {
                    throw Util.missingProperty("createdAt", "created_at", reader);
                } else if (account == null) {
                    throw Util.missingProperty("account", "account", reader);
                } else if (mediaAttachments == null) {
                    throw Util.missingProperty("mediaAttachments", "media_attachments", reader);
                } else if (emojis == null) {
                    throw Util.missingProperty("emojis", "emojis", reader);
                } else {
                    // The order is the eight properties in constructor order, then the mask, then
                    // null for the marker parameter. poll is null here, and its set bit tells the
                    // constructor to ignore that null.
                    Object[] args = new Object[10];
                    args[0] = content;
                    args[1] = spoilerText;
                    args[2] = sensitive.booleanValue();
                    args[3] = createdAt;
                    args[4] = account;
                    args[5] = poll;
                    args[6] = mediaAttachments;
                    args[7] = emojis;
                    args[8] = Integer.valueOf(mask);
                    args[9] = null;
                    return (StatusEdit) constructor.newInstance(args);
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, including Moshi's JsonDataException and reflection errors, leaves
            // as the same object rather than wrapped, so callers see the original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null value raises NullPointerException instead of writing JSON null. All eight keys are
     * written, poll included when it is null, using the same key names that fromJson reads.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        StatusEdit statusEdit = (StatusEdit) value_;
        if (statusEdit == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("content");
        this.stringAdapter.toJson(writer, statusEdit.content);
        writer.name("spoiler_text");
        this.stringAdapter.toJson(writer, statusEdit.spoilerText);
        writer.name("sensitive");
        this.booleanAdapter.toJson(writer, statusEdit.sensitive);
        writer.name("created_at");
        this.dateAdapter.toJson(writer, statusEdit.createdAt);
        writer.name("account");
        this.timelineAccountAdapter.toJson(writer, statusEdit.account);
        writer.name("poll");
        this.pollAdapter.toJson(writer, statusEdit.poll);
        writer.name("media_attachments");
        this.attachmentListAdapter.toJson(writer, statusEdit.mediaAttachments);
        writer.name("emojis");
        this.emojiListAdapter.toJson(writer, statusEdit.emojis);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(StatusEdit)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets call sites write throw sneakyThrow(...) so that the
        // branch visibly ends there.
        throw (T) thrown;
    }
}
