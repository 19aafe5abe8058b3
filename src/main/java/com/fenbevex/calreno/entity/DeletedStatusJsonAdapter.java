/*
 * Converts DeletedStatus to and from a JSON object with nine keys. One String adapter handles
 * text, in_reply_to_id and language, and separate delegates handle the rest. fromJson rejects null
 * for spoiler_text, visibility, sensitive, media_attachments and created_at, and reports any of
 * them missing once the object ends. Only in_reply_to_id, poll and language clear mask bits. When
 * all three appear it calls the direct constructor; otherwise it calls a reflective defaults
 * constructor that is resolved once and cached. toJson writes all nine keys in the same order as
 * options.
 */
package com.fenbevex.calreno.entity;

import model.Visibility;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class DeletedStatusJsonAdapter extends JsonAdapter {
    /**
     * The indices 0 to 8 in the switch of fromJson follow this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("text", "in_reply_to_id", "spoiler_text", "visibility", "sensitive", "media_attachments", "poll", "created_at", "language");
    /**
     * Serves text, in_reply_to_id and language for reading and writing; none of these three is
     * null-checked.
     */
    public final JsonAdapter textAdapter;

    /**
     * A second String adapter, used only for spoiler_text, with spoilerText as its name in error
     * messages.
     */
    public final JsonAdapter spoilerTextAdapter;
    public final JsonAdapter visibilityAdapter;
    public final JsonAdapter sensitiveAdapter;
    public final JsonAdapter attachmentsAdapter;
    public final JsonAdapter pollAdapter;
    public final JsonAdapter createdAtAdapter;

    public volatile Constructor cachedConstructor;

    public DeletedStatusJsonAdapter(Moshi moshi) {
        Class<String> clsString = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.textAdapter = moshi.adapter(clsString, emptySet, "text");
        this.spoilerTextAdapter = moshi.adapter(String.class, emptySet, "spoilerText");
        this.visibilityAdapter = moshi.adapter(Visibility.class, emptySet, "visibility");
        // Boolean.TYPE is the primitive boolean type.
        this.sensitiveAdapter = moshi.adapter(Boolean.TYPE, emptySet, "sensitive");
        // Requests List of Attachment so the element type reaches Moshi.
        Type type = Types.newParameterizedType(List.class, Attachment.class);
        this.attachmentsAdapter = moshi.adapter(type, emptySet, "attachments");
        this.pollAdapter = moshi.adapter(Poll.class, emptySet, "poll");
        // Dates are read and written by whatever adapter this Moshi instance resolves for Date.
        this.createdAtAdapter = moshi.adapter(Date.class, emptySet, "createdAt");
    }

    @Override
    public final Object fromJson(JsonReader readerIn) {
        try {
            boolean hasNext;
            Object fieldValue;
            int index;
            JsonReader reader = readerIn;
            // Starts with all bits set. in_reply_to_id clears bit 1 (value 2), poll clears bit 6
            // (64) and language clears bit 8 (256). Reading all three leaves -1 & ~322, which is
            // -323. No other key changes it.
            int i = -1;
            reader.beginObject();
            String textField = null;
            String inReplyToId = null;
            String spoilerText = null;
            Visibility visibility = null;
            Boolean sensitive = null;
            List attachments = null;
            Poll poll = null;
            Date createdAtDate = null;
            String language = null;
            while (true) {
                hasNext = reader.hasNext();
                if (!hasNext) {
                    break;
                }
                index = reader.selectName(this.options);
                switch (index) {
                    // selectName returns -1 for an unlisted name without consuming it, so both the
                    // name and its value are skipped.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // text may be null and clears no bit, so an absent text key passes null to
                        // either constructor.
                        textField = (String) this.textAdapter.fromJson(reader);
                        break;
                    case 1:
                        inReplyToId = (String) this.textAdapter.fromJson(reader);
                        i &= -3;
                        break;
                    case 2:
                        fieldValue = this.spoilerTextAdapter.fromJson(reader);
                        spoilerText = (String) fieldValue;
                        if (fieldValue == null) {
                            // The first argument is the property name and the second the JSON key;
                            // here they differ.
                            throw Util.unexpectedNull("spoilerText", "spoiler_text", reader);
                        }
                        break;
                    case 3:
                        fieldValue = this.visibilityAdapter.fromJson(reader);
                        visibility = (Visibility) fieldValue;
                        if (fieldValue == null) {
                            throw Util.unexpectedNull("visibility", "visibility", reader);
                        }
                        break;
                    case 4:
                        fieldValue = this.sensitiveAdapter.fromJson(reader);
                        sensitive = (Boolean) fieldValue;
                        if (fieldValue == null) {
                            throw Util.unexpectedNull("sensitive", "sensitive", reader);
                        }
                        break;
                    case 5:
                        fieldValue = this.attachmentsAdapter.fromJson(reader);
                        attachments = (List) fieldValue;
                        if (fieldValue == null) {
                            throw Util.unexpectedNull("attachments", "media_attachments", reader);
                        }
                        break;
                    case 6:
                        fieldValue = this.pollAdapter.fromJson(reader);
                        poll = (Poll) fieldValue;
                        // poll accepts JSON null, and reading the key, even as null, clears bit 6.
                        i &= -65;
                        break;
                    case 7:
                        fieldValue = this.createdAtAdapter.fromJson(reader);
                        createdAtDate = (Date) fieldValue;
                        if (fieldValue == null) {
                            throw Util.unexpectedNull("createdAt", "created_at", reader);
                        }
                        break;
                    case 8:
                        Object languageFieldValue = this.textAdapter.fromJson(reader);
                        language = (String) languageFieldValue;
                        // Like in_reply_to_id, language accepts null and only clears its bit.
                        i &= -257;
                        break;
                }
            }
            reader.endObject();
            boolean sensitiveFlag = false;
            DeletedStatus deletedStatus;
            // All three defaulted keys are present. The required properties are then checked in
            // the order spoiler_text, visibility, sensitive, media_attachments, created_at, and
            // the first one missing is reported.
            if (i == -323) {
                if (spoilerText != null) {
                    if (visibility != null) {
                        DeletedStatus deletedStatus2;
                        if (sensitive != null) {
                            sensitiveFlag = sensitive.booleanValue();
                            if (attachments != null) {
                                if (createdAtDate != null) {
                                    // Every required value is non-null here, and sensitive has
                                    // already been unboxed into sensitiveFlag.
                                    deletedStatus2 = new DeletedStatus(
                                        textField,
                                        inReplyToId,
                                        spoilerText,
                                        visibility,
                                        sensitiveFlag,
                                        attachments,
                                        poll,
                                        createdAtDate,
                                        language
                                    );
                                    return deletedStatus2;
                                }
                                throw Util.missingProperty("createdAt", "created_at", reader);
                            }
                            throw Util.missingProperty("attachments", "media_attachments", reader);
                        }
                        throw Util.missingProperty("sensitive", "sensitive", reader);
                    }
                    throw Util.missingProperty("visibility", "visibility", reader);
                }
                throw Util.missingProperty("spoilerText", "spoiler_text", reader);
            }
            // Not every defaulted property was read, so the defaults constructor takes the mask.
            Constructor constructor = this.cachedConstructor;
            if (constructor == null) {
                // There are eleven parameters: the nine properties in JSON order with sensitive as
                // primitive boolean, then the int mask, then a final marker parameter that
                // receives null.
                Class[] clsArr = new Class[]{String.class,
                    String.class,
                    String.class,
                    Visibility.class,
                    Boolean.TYPE,
                    List.class,
                    Poll.class,
                    Date.class,
                    String.class,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER};
                constructor = DeletedStatus.class.getDeclaredConstructor(clsArr);
                this.cachedConstructor = constructor;
            }
            // These are the same required checks in the same order. They run after the lookup, so
            // the constructor is cached even when this call then throws.
            if (spoilerText == null) {
                throw Util.missingProperty("spoilerText", "spoiler_text", reader);
            }
            if (visibility == null) {
                throw Util.missingProperty("visibility", "visibility", reader);
            }
            if (sensitive == null) {
                throw Util.missingProperty("sensitive", "sensitive", reader);
            }
            if (attachments == null) {
                throw Util.missingProperty("attachments", "media_attachments", reader);
            }
            if (createdAtDate == null) {
                throw Util.missingProperty("createdAt", "created_at", reader);
            }
            int maskArg = i;
            Object marker = null;
            // Unboxing cannot fail: the check above guarantees that sensitive is non-null.
            boolean sensitiveArg = sensitive.booleanValue();
            // The argument order must match clsArr. Absent defaulted properties go in as null,
            // with their mask bits still set.
            Object[] ctorArgs = new Object[]{textField, inReplyToId, spoilerText, visibility, sensitiveArg, attachments, poll, createdAtDate, language, maskArg, marker};
            // A constructor failure comes back wrapped in InvocationTargetException and leaves
            // through sneakyThrow.
            deletedStatus = (DeletedStatus) constructor.newInstance(ctorArgs);
            return deletedStatus;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writerIn, Object valueIn) throws IOException {
        JsonAdapter objectAdapter;
        DeletedStatus deletedStatus = (DeletedStatus) valueIn;

        if (deletedStatus != null) {
            writerIn.beginObject();

            writerIn.name("text");
            // The same adapter also writes in_reply_to_id and, at the end, language.
            JsonAdapter textAdapter = this.textAdapter;
            textAdapter.toJson(writerIn, deletedStatus.text);

            writerIn.name("in_reply_to_id");
            textAdapter.toJson(writerIn, deletedStatus.inReplyToId);

            writerIn.name("spoiler_text");
            objectAdapter = this.spoilerTextAdapter;
            objectAdapter.toJson(writerIn, deletedStatus.spoilerText);

            writerIn.name("visibility");
            objectAdapter = this.visibilityAdapter;
            objectAdapter.toJson(writerIn, deletedStatus.visibility);

            writerIn.name("sensitive");
            this.sensitiveAdapter.toJson(writerIn, deletedStatus.sensitive);
            writerIn.name("media_attachments");
            Object attachmentsField = deletedStatus.attachments;
            objectAdapter = this.attachmentsAdapter;
            objectAdapter.toJson(writerIn, attachmentsField);

            // poll, like text, in_reply_to_id and language, is written even when null; how a null
            // appears is left to the delegate.
            writerIn.name("poll");
            Object pollField = deletedStatus.poll;
            objectAdapter = this.pollAdapter;
            objectAdapter.toJson(writerIn, pollField);

            writerIn.name("created_at");
            Object createdAtField = deletedStatus.createdAt;
            objectAdapter = this.createdAtAdapter;
            objectAdapter.toJson(writerIn, createdAtField);

            writerIn.name("language");
            Object languageField = deletedStatus.language;
            objectAdapter = this.textAdapter;
            objectAdapter.toJson(writerIn, languageField);
            writerIn.endObject();
        } else {
            // A null value is rejected rather than written; callers must wrap this adapter with
            // nullSafe to write one.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    /**
     * Returns a debug representation of this instance.
     */
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeletedStatus)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to the erased T is unchecked, so the given throwable is thrown as it is; the
        // method never returns.
        throw (T) throwable;
    }
}
