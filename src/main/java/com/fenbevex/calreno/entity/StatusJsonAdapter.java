/*
 * Maps a status between its JSON object and Status using Moshi. The constructor gathers delegate
 * adapters, and several of them are shared across many properties. fromJson reads all 31 known
 * keys in one pass and uses a bitmask to record which of 17 defaultable keys appeared. When all 17
 * appeared, it calls the plain constructor. Otherwise it calls a cached reflective constructor
 * that receives the mask and fills in its own defaults. toJson writes every key back in the order
 * of the options list.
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
import java.util.Collections;
import java.util.Date;
import java.util.List;

import model.QualifierAnnotation;
import model.Visibility;

public final class StatusJsonAdapter extends JsonAdapter {
    /**
     * The switch cases in fromJson are numbered 0 to 30 by position in this list, so any insertion
     * or reordering must be mirrored there.
     */
    public final JsonReader.Options options = JsonReader.Options.of(
            "id", "url", "account", "in_reply_to_id", "in_reply_to_account_id", "reblog",
            "content", "created_at", "edited_at", "emojis", "reblogs_count", "favourites_count",
            "replies_count", "quotes_count", "reblogged", "favourited", "bookmarked", "sensitive",
            "spoiler_text", "visibility", "media_attachments", "mentions", "tags", "application",
            "pinned", "muted", "poll", "card", "language", "filtered", "quote"
    );
    /**
     * stringAdapter and nullableStringAdapter are both the plain String adapter. The difference
     * lies only at the call sites: values read through stringAdapter are rejected when null, while
     * values read through nullableStringAdapter are kept even when null.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter timelineAccountAdapter;
    public final JsonAdapter reblogAdapter;
    public final JsonAdapter createdAtAdapter;
    public final JsonAdapter editedAtAdapter;
    public final JsonAdapter emojiListAdapter;
    /**
     * The primitive int adapter reads all four counters, not just reblogs_count.
     */
    public final JsonAdapter reblogsCountAdapter;
    /**
     * The primitive boolean adapter reads all seven flags: reblogged, favourited, bookmarked,
     * sensitive, pinned and muted, plus any others routed through it.
     */
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter visibilityAdapter;
    public final JsonAdapter attachmentListAdapter;
    public final JsonAdapter mentionListAdapter;
    public final JsonAdapter tagListAdapter;
    public final JsonAdapter applicationAdapter;
    public final JsonAdapter pollAdapter;
    public final JsonAdapter previewCardAdapter;
    public final JsonAdapter filterResultListAdapter;
    public final JsonAdapter quoteAdapter;
    /**
     * Cache for the reflective defaults constructor, looked up on first need. Racing first calls
     * may each perform the lookup, but they store the same value.
     */
    public volatile Constructor constructor;

    public StatusJsonAdapter(Moshi moshi) {
        EmptySet noAnnotations;

        noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "url");
        this.timelineAccountAdapter = moshi.adapter(TimelineAccount.class, noAnnotations, "account");
        // reblog is decoded with whatever adapter Moshi holds for Status, so a nested reblog
        // object is read as a full Status.
        this.reblogAdapter = moshi.adapter(Status.class, noAnnotations, "reblog");
        this.createdAtAdapter = moshi.adapter(Date.class, noAnnotations, "createdAt");
        this.editedAtAdapter = moshi.adapter(Date.class, noAnnotations, "editedAt");
        this.emojiListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Emoji.class), noAnnotations, "emojis");
        this.reblogsCountAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "reblogsCount");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "reblogged");
        this.visibilityAdapter = moshi.adapter(Visibility.class, noAnnotations, "visibility");
        this.attachmentListAdapter =
                moshi.adapter(Types.newParameterizedType(List.class, Attachment.class), noAnnotations, "attachments");
        this.mentionListAdapter =
                moshi.adapter(Types.newParameterizedType(List.class, Status.Mention.class), noAnnotations, "mentions");
        this.tagListAdapter = moshi.adapter(Types.newParameterizedType(List.class, HashTag.class), noAnnotations, "tags");
        this.applicationAdapter = moshi.adapter(Status.Application.class, noAnnotations, "application");
        this.pollAdapter = moshi.adapter(Poll.class, noAnnotations, "poll");
        this.previewCardAdapter = moshi.adapter(PreviewCard.class, noAnnotations, "card");
        this.filterResultListAdapter =
                moshi.adapter(Types.newParameterizedType(List.class, FilterResult.class), noAnnotations, "filtered");
        // Requested with a one-element qualifier set, so Moshi returns the adapter bound to Quote
        // under that qualifier rather than the plain Quote adapter. The same adapter is used again
        // in toJson.
        this.quoteAdapter = moshi.adapter(Quote.class,
                Collections.singleton(new QualifierAnnotation(2)),
                "quote"
        );
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            // A required value that is still null after the loop means its key never appeared.
            String id = null;
            String url = null;
            TimelineAccount account = null;
            String inReplyToId = null;
            String inReplyToAccountId = null;
            Status reblog = null;
            String content = null;
            Date createdAt = null;
            Date editedAt = null;
            List emojis = null;
            Integer reblogsCount = null;
            Integer favouritesCount = null;
            Integer repliesCount = null;
            // The counter quotesCount and the five flags below start as 0 and false rather than
            // null, so they can be unboxed without checks later. Whether their keys appeared is
            // tracked only by the mask.
            Integer quotesCount = 0;
            Boolean reblogged = Boolean.FALSE;
            // All five flags start out referring to Boolean.FALSE. A case assigns a new value to
            // only one local, so the others keep false.
            Boolean favourited = reblogged;
            Boolean bookmarked = favourited;
            Boolean sensitive = null;
            Boolean pinned = bookmarked;
            Boolean muted = pinned;
            String spoilerText = null;
            Visibility visibility = null;
            List attachments = null;
            List mentions = null;
            List tags = null;
            Status.Application application = null;
            Poll poll = null;
            PreviewCard previewCard = null;
            String language = null;
            List filtered = null;
            Quote quote = null;
            reader.beginObject();
            // Cleared bits mark optional properties that were present in the JSON
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown names and their values are skipped so the reader stays aligned on
                    // the next name.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        if ((id = (String) this.stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        // Bit positions equal the parameter positions in the defaults constructor.
                        // -3 is ~2, which clears bit 1 for url (parameter 1). JSON null is
                        // accepted and still counts as present.
                        url = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        if ((account = (TimelineAccount) this.timelineAccountAdapter.fromJson(
                                reader)) == null) {
                            throw Util.unexpectedNull("account", "account", reader);
                        }
                        break;
                    case 3:
                        inReplyToId = (String) this.nullableStringAdapter.fromJson(reader);
                        // -9 clears bit 3 and -17 clears bit 4, matching in_reply_to_id and
                        // in_reply_to_account_id as parameters 3 and 4.
                        mask &= -9;
                        break;
                    case 4:
                        inReplyToAccountId = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        // reblog may be null, and -33 clears bit 5.
                        reblog = (Status) this.reblogAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        if ((content = (String) this.stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("content", "content", reader);
                        }
                        break;
                    case 7:
                        if ((createdAt = (Date) this.createdAtAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("createdAt", "created_at", reader);
                        }
                        break;
                    case 8:
                        // edited_at may be null, and -257 (~256) clears bit 8.
                        editedAt = (Date) this.editedAtAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    case 9:
                        if ((emojis = (List) this.emojiListAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("emojis", "emojis", reader);
                        }
                        break;
                    case 10:
                        // The three counters before quotes_count are required and have no bit, so
                        // their absence can only end in missingProperty.
                        if ((reblogsCount = (Integer) this.reblogsCountAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("reblogsCount", "reblogs_count", reader);
                        }
                        break;
                    case 11:
                        if ((favouritesCount = (Integer) this.reblogsCountAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("favouritesCount", "favourites_count", reader);
                        }
                        break;
                    case 12:
                        if ((repliesCount = (Integer) this.reblogsCountAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("repliesCount", "replies_count", reader);
                        }
                        break;
                    case 13:
                        // quotes_count rejects explicit null but may be absent. -8193 (~8192)
                        // clears bit 13.
                        if ((quotesCount = (Integer) this.reblogsCountAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("quotesCount", "quotes_count", reader);
                        }
                        mask &= -8193;
                        break;
                    case 14:
                        // The flags reblogged, favourited and bookmarked clear bits 14, 15 and 16
                        // (-16385, -32769, -65537). Each one rejects null, but each may be left
                        // out.
                        if ((reblogged = (Boolean) this.booleanAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("reblogged", "reblogged", reader);
                        }
                        mask &= -16385;
                        break;
                    case 15:
                        if ((favourited = (Boolean) this.booleanAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("favourited", "favourited", reader);
                        }
                        mask &= -32769;
                        break;
                    case 16:
                        if ((bookmarked = (Boolean) this.booleanAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("bookmarked", "bookmarked", reader);
                        }
                        mask &= -65537;
                        break;
                    case 17:
                        if ((sensitive = (Boolean) this.booleanAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("sensitive", "sensitive", reader);
                        }
                        break;
                    case 18:
                        if ((spoilerText = (String) this.stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("spoilerText", "spoiler_text", reader);
                        }
                        break;
                    case 19:
                        if ((visibility = (Visibility) this.visibilityAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("visibility", "visibility", reader);
                        }
                        break;
                    case 20:
                        if ((attachments = (List) this.attachmentListAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("attachments", "media_attachments", reader);
                        }
                        break;
                    case 21:
                        if ((mentions = (List) this.mentionListAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("mentions", "mentions", reader);
                        }
                        break;
                    case 22:
                        // tags rejects explicit null but may be absent. -4194305 clears bit 22.
                        if ((tags = (List) this.tagListAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("tags", "tags", reader);
                        }
                        mask &= -4194305;
                        break;
                    case 23:
                        // application may be null, and -8388609 clears bit 23. pinned and muted
                        // below clear bits 24 and 25.
                        application = (Status.Application) this.applicationAdapter.fromJson(reader);
                        mask &= -8388609;
                        break;
                    case 24:
                        if ((pinned = (Boolean) this.booleanAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("pinned", "pinned", reader);
                        }
                        mask &= -16777217;
                        break;
                    case 25:
                        if ((muted = (Boolean) this.booleanAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("muted", "muted", reader);
                        }
                        mask &= -33554433;
                        break;
                    case 26:
                        // poll, card, language and filtered all accept null, and they clear bits
                        // 26, 27, 28 and 29 respectively.
                        poll = (Poll) this.pollAdapter.fromJson(reader);
                        mask &= -67108865;
                        break;
                    case 27:
                        previewCard = (PreviewCard) this.previewCardAdapter.fromJson(reader);
                        mask &= -134217729;
                        break;
                    case 28:
                        language = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -268435457;
                        break;
                    case 29:
                        filtered = (List) this.filterResultListAdapter.fromJson(reader);
                        mask &= -536870913;
                        break;
                    case 30:
                        // quote clears no bit. An absent quote therefore leaves the local null,
                        // that null goes to either constructor as is, and its absence never
                        // selects the reflective path on its own.
                        quote = (Quote) this.quoteAdapter.fromJson(reader);
                        break;
                }
            }
            // Duplicate keys overwrite the earlier value, and validation starts only after the
            // closing brace.
            reader.endObject();
            // -1069670715 is ~1069670714, which is the sum of bits 1, 3, 4, 5, 8, 13 to 16, and 22
            // to 29, all 17 defaultable keys. Equality means every one of them appeared, so no
            // defaults are needed.
            if (mask == -1069670715) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                } else if (account == null) {
                    throw Util.missingProperty("account", "account", reader);
                } else if (content == null) {
                    throw Util.missingProperty("content", "content", reader);
                } else if (createdAt == null) {
                    throw Util.missingProperty("createdAt", "created_at", reader);
                } else if (emojis == null) {
                    throw Util.missingProperty("emojis", "emojis", reader);
                } else if (reblogsCount == null) {
                    throw Util.missingProperty("reblogsCount", "reblogs_count", reader);
                } else {
                    // Each counter is unboxed right after its own null check. The order of the
                    // checks decides which missing key is reported first: id before account, and
                    // so on down to mentions.
                    int reblogsCountValue = reblogsCount.intValue();
                    if (favouritesCount == null) {
                        throw Util.missingProperty("favouritesCount", "favourites_count", reader);
                    } else {
                        int favouritesCountValue = favouritesCount.intValue();
                        if (repliesCount == null) {
                            throw Util.missingProperty("repliesCount", "replies_count", reader);
                        } else {
                            int repliesCountValue = repliesCount.intValue();
                            // These values start as non-null and their cases reject null, so they
                            // unbox without a check.
                            int quotesCountValue = quotesCount.intValue();
                            boolean rebloggedValue = reblogged.booleanValue();
                            boolean favouritedValue = favourited.booleanValue();
                            boolean bookmarkedValue = bookmarked.booleanValue();
                            if (sensitive == null) {
                                throw Util.missingProperty("sensitive", "sensitive", reader);
                            }
                            boolean sensitiveValue = sensitive.booleanValue();
                            if (spoilerText == null) {
                                throw Util.missingProperty("spoilerText", "spoiler_text", reader);
                            } else if (visibility == null) {
                                throw Util.missingProperty("visibility", "visibility", reader);
                            } else if (attachments == null) {
                                throw Util.missingProperty("attachments", "media_attachments", reader);
                            } else if (mentions == null) {
                                throw Util.missingProperty("mentions", "mentions", reader);
                            } else {
                                // pinned and muted are non-null for the same reason: they start as
                                // false and null is refused when the key is read.
                                boolean pinnedValue = pinned.booleanValue();
                                boolean mutedValue = muted.booleanValue();
                                // The arguments follow the constructor parameter order, which
                                // matches the bit numbering used by the mask.
                                return new Status(id, url, account, inReplyToId, inReplyToAccountId, reblog, content, createdAt, editedAt, emojis, reblogsCountValue, favouritesCountValue, repliesCountValue, quotesCountValue, rebloggedValue, favouritedValue, bookmarkedValue, sensitiveValue, spoilerText, visibility, attachments, mentions, tags, application, pinnedValue, mutedValue, poll, previewCard, language, filtered, quote);
                            }
                        }
                    }
                }
            } else {
                // Reached when at least one defaultable key was absent. For example, a body with
                // every key except tags keeps bit 22 set, giving -1069670715 + 4194304 =
                // -1065476411, so this branch runs and the constructor supplies the default for
                // tags.
                Constructor constructor = this.constructor;
                if (constructor == null) {
                    // The signature is the 31 property types in order, then an int mask, then
                    // Moshi's marker type.
                    constructor = Status.class.getDeclaredConstructor(String.class, String.class, TimelineAccount.class, String.class, String.class, Status.class, String.class, Date.class, Date.class, List.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, String.class, Visibility.class, List.class, List.class, List.class, Status.Application.class, Boolean.TYPE, Boolean.TYPE, Poll.class, PreviewCard.class, String.class, List.class, Quote.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructor = constructor;
                }
                // These are the same required checks in the same order as the direct path, because
                // reflection would otherwise pass nulls into non-null parameters.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                } else if (account == null) {
                    throw Util.missingProperty("account", "account", reader);
                } else if (content == null) {
                    throw Util.missingProperty("content", "content", reader);
                } else if (createdAt == null) {
                    throw Util.missingProperty("createdAt", "created_at", reader);
                } else if (emojis == null) {
                    throw Util.missingProperty("emojis", "emojis", reader);
                } else if (reblogsCount == null) {
                    throw Util.missingProperty("reblogsCount", "reblogs_count", reader);
                } else if (favouritesCount == null) {
                    throw Util.missingProperty("favouritesCount", "favourites_count", reader);
                } else if (repliesCount == null) {
                    throw Util.missingProperty("repliesCount", "replies_count", reader);
                } else if (sensitive == null) {
                    throw Util.missingProperty("sensitive", "sensitive", reader);
                } else if (spoilerText == null) {
                    throw Util.missingProperty("spoilerText", "spoiler_text", reader);
                } else if (visibility == null) {
                    throw Util.missingProperty("visibility", "visibility", reader);
                } else if (attachments == null) {
                    throw Util.missingProperty("attachments", "media_attachments", reader);
                } else if (mentions == null) {
                    throw Util.missingProperty("mentions", "mentions", reader);
                } else {
                    // The boxed counters and flags are unboxed by reflection into the primitive
                    // parameters. A placeholder 0 or false stands wherever a bit is still set and
                    // is replaced by the constructor's default. The last two arguments are the
                    // mask and null for the marker.
                    return (Status) constructor.newInstance(id, url, account, inReplyToId, inReplyToAccountId, reblog, content, createdAt, editedAt, emojis, reblogsCount, favouritesCount, repliesCount, quotesCount, reblogged, favourited, bookmarked, sensitive, spoilerText, visibility, attachments, mentions, tags, application, pinned, muted, poll, previewCard, language, filtered, quote, Integer.valueOf(mask), null);
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including JSON errors, IO errors and reflective failures, is rethrown
            // as the same object without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null value raises NullPointerException instead of writing JSON null. All 31 keys are
     * written in options order, including ones whose value is null, so fromJson can read the
     * output back.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        Status status  = (Status) value_;

        if (status == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        writer.name("id");
        this.stringAdapter.toJson(writer, status.id);

        writer.name("url");
        this.nullableStringAdapter.toJson(writer, status.url);

        writer.name("account");
        this.timelineAccountAdapter.toJson(writer, status.account);

        writer.name("in_reply_to_id");
        this.nullableStringAdapter.toJson(writer, status.inReplyToId);

        writer.name("in_reply_to_account_id");
        this.nullableStringAdapter.toJson(writer, status.inReplyToAccountId);

        writer.name("reblog");
        this.reblogAdapter.toJson(writer, status.reblog);

        writer.name("content");
        this.stringAdapter.toJson(writer, status.content);

        writer.name("created_at");
        this.createdAtAdapter.toJson(writer, status.createdAt);

        writer.name("edited_at");
        this.editedAtAdapter.toJson(writer, status.editedAt);

        writer.name("emojis");
        this.emojiListAdapter.toJson(writer, status.emojis);

        writer.name("reblogs_count");
        // The same int adapter writes all four counters, mirroring how they are read.
        this.reblogsCountAdapter.toJson(writer, status.reblogsCount);

        writer.name("favourites_count");
        this.reblogsCountAdapter.toJson(writer, status.favouritesCount);

        writer.name("replies_count");
        this.reblogsCountAdapter.toJson(writer, status.repliesCount);

        writer.name("quotes_count");
        this.reblogsCountAdapter.toJson(writer, status.quotesCount);

        writer.name("reblogged");
        this.booleanAdapter.toJson(writer, status.reblogged);
        writer.name("favourited");
        this.booleanAdapter.toJson(writer, status.favourited);
        writer.name("bookmarked");
        this.booleanAdapter.toJson(writer, status.bookmarked);
        writer.name("sensitive");
        this.booleanAdapter.toJson(writer, status.sensitive);
        writer.name("spoiler_text");
        this.stringAdapter.toJson(writer, status.spoilerText);

        writer.name("visibility");
        this.visibilityAdapter.toJson(writer, status.visibility);

        writer.name("media_attachments");
        this.attachmentListAdapter.toJson(writer, status.attachments);

        writer.name("mentions");
        this.mentionListAdapter.toJson(writer, status.mentions);

        writer.name("tags");
        this.tagListAdapter.toJson(writer, status.tags);

        writer.name("application");
        this.applicationAdapter.toJson(writer, status.application);

        writer.name("pinned");
        this.booleanAdapter.toJson(writer, status.pinned);
        writer.name("muted");
        this.booleanAdapter.toJson(writer, status.muted);
        writer.name("poll");
        this.pollAdapter.toJson(writer, status.poll);

        writer.name("card");
        this.previewCardAdapter.toJson(writer, status.card);

        writer.name("language");
        this.nullableStringAdapter.toJson(writer, status.language);

        writer.name("filtered");
        this.filterResultListAdapter.toJson(writer, status.filtered);

        writer.name("quote");
        // The qualified Quote adapter is used for writing as well as reading, so both directions
        // share one format.
        this.quoteAdapter.toJson(writer, status.quote);

        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Status)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked exception escape without a throws clause. Returning
        // RuntimeException allows call sites to write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
