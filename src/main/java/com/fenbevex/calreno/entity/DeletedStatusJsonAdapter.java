package com.fenbevex.calreno.entity;

import app.core.ObjectMethods;

import app.dispatch2.a_2;

import dg.Visibility;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import re.StringUtil;

import ri.EmptySet;

import th.JsonAdapter;
import th.JsonReader;
import th.JsonWriter;
import th.Moshi;
import th.Types;

import vh.Util;

public final class DeletedStatusJsonAdapter extends JsonAdapter {
    /**
     * The index of each name is its case in fromJson, 0 text through 8 language. Reordering these
     * names breaks the mapping.
     */
    public final a_2 options = a_2.Z("text", "in_reply_to_id", "spoiler_text", "visibility", "sensitive", "media_attachments", "poll", "created_at", "language");
    /**
     * This adapter also reads and writes in_reply_to_id and language. All three accept null.
     */
    public final JsonAdapter textAdapter;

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
        // sensitive is a primitive boolean, so a JSON null for it is rejected during the loop.
        this.sensitiveAdapter = moshi.adapter(Boolean.TYPE, emptySet, "sensitive");
        Type type = Types.g(List.class, Attachment.class);
        this.attachmentsAdapter = moshi.adapter(type, emptySet, "attachments");
        this.pollAdapter = moshi.adapter(Poll.class, emptySet, "poll");
        this.createdAtAdapter = moshi.adapter(Date.class, emptySet, "createdAt");
    }

    @Override
    public final Object fromJson(JsonReader readerIn) {
        try {
            boolean hasNext;
            Object fieldValue;
            int index;
            JsonReader reader = readerIn;
            // Only in_reply_to_id (bit 1, value 2), poll (bit 6, value 64) and language (bit 8,
            // value 256) have mask bits. Reading all three gives -1 - (2+64+256) = -323.
            int i = -1;
            reader.g();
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
                hasNext = reader.u();
                if (!hasNext) {
                    break;
                }
                index = reader.U(this.options);
                switch (index) {
                    case -1:
                        reader.a0();
                        reader.g0();
                        break;
                    case 0:
                        // text accepts null and clears no bit, so it stays null when missing on
                        // either construction path.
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
                            // The error carries both the property name and the JSON name.
                            throw Util.k("spoilerText", "spoiler_text", reader);
                        }
                        break;
                    case 3:
                        fieldValue = this.visibilityAdapter.fromJson(reader);
                        visibility = (Visibility) fieldValue;
                        if (fieldValue == null) {
                            throw Util.k("visibility", "visibility", reader);
                        }
                        break;
                    case 4:
                        fieldValue = this.sensitiveAdapter.fromJson(reader);
                        sensitive = (Boolean) fieldValue;
                        if (fieldValue == null) {
                            throw Util.k("sensitive", "sensitive", reader);
                        }
                        break;
                    case 5:
                        fieldValue = this.attachmentsAdapter.fromJson(reader);
                        attachments = (List) fieldValue;
                        if (fieldValue == null) {
                            throw Util.k("attachments", "media_attachments", reader);
                        }
                        break;
                    case 6:
                        fieldValue = this.pollAdapter.fromJson(reader);
                        poll = (Poll) fieldValue;
                        // -65 is ~64, so this clears bit 6. A JSON null poll is stored as null.
                        i &= -65;
                        break;
                    case 7:
                        fieldValue = this.createdAtAdapter.fromJson(reader);
                        createdAtDate = (Date) fieldValue;
                        if (fieldValue == null) {
                            throw Util.k("createdAt", "created_at", reader);
                        }
                        break;
                    case 8:
                        Object languageFieldValue = this.textAdapter.fromJson(reader);
                        language = (String) languageFieldValue;
                        // -257 is ~256, so this clears bit 8.
                        i &= -257;
                        break;
                }
            }
            reader.p();
            // This flag starts false but reaches a constructor only after sensitive was checked to
            // be non-null.
            boolean sensitiveFlag = false;
            DeletedStatus deletedStatus;
            // -323 means all three defaulted properties were read. The nested checks then report
            // the first missing required property, in the order spoiler_text, visibility,
            // sensitive, media_attachments, created_at.
            if (i == -323) {
                if (spoilerText != null) {
                    if (visibility != null) {
                        DeletedStatus deletedStatus2;
                        if (sensitive != null) {
                            sensitiveFlag = sensitive.booleanValue();
                            if (attachments != null) {
                                if (createdAtDate != null) {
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
                                throw Util.e("createdAt", "created_at", reader);
                            }
                            throw Util.e("attachments", "media_attachments", reader);
                        }
                        throw Util.e("sensitive", "sensitive", reader);
                    }
                    throw Util.e("visibility", "visibility", reader);
                }
                throw Util.e("spoilerText", "spoiler_text", reader);
            }
            // Not every defaulted property was read, so the defaults constructor takes the mask.
            Constructor constructor = this.cachedConstructor;
            if (constructor == null) {
                // There are eleven parameters: the nine properties in JSON order with sensitive as
                // primitive boolean, then the int mask, then a final Util.c parameter that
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
                    Util.c};
                constructor = DeletedStatus.class.getDeclaredConstructor(clsArr);
                this.cachedConstructor = constructor;
            }
            // This path runs whenever any of the three defaulted properties was missing. The
            // required ones must still be present, so the same checks repeat in the same order.
            if (spoilerText == null) {
                throw Util.e("spoilerText", "spoiler_text", reader);
            }
            if (visibility == null) {
                throw Util.e("visibility", "visibility", reader);
            }
            if (sensitive == null) {
                throw Util.e("sensitive", "sensitive", reader);
            }
            if (attachments == null) {
                throw Util.e("attachments", "media_attachments", reader);
            }
            if (createdAtDate == null) {
                throw Util.e("createdAt", "created_at", reader);
            }
            int maskArg = i;
            Object marker = null;
            // The flag is boxed again in the array, and newInstance unboxes it for the boolean
            // parameter.
            boolean sensitiveArg = sensitive.booleanValue();
            Object[] ctorArgs = new Object[]{textField, inReplyToId, spoilerText, visibility, sensitiveArg, attachments, poll, createdAtDate, language, maskArg, marker};
            deletedStatus = (DeletedStatus) constructor.newInstance(ctorArgs);
            return deletedStatus;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writerIn, Object valueIn) {
        JsonAdapter objectAdapter;
        DeletedStatus deletedStatus = (DeletedStatus) valueIn;

        if (deletedStatus != null) {
            writerIn.g();

            writerIn.q("text");
            JsonAdapter textAdapter = this.textAdapter;
            textAdapter.toJson(writerIn, deletedStatus.text);

            writerIn.q("in_reply_to_id");
            // in_reply_to_id shares the text adapter and may be written as null.
            textAdapter.toJson(writerIn, deletedStatus.inReplyToId);

            writerIn.q("spoiler_text");
            objectAdapter = this.spoilerTextAdapter;
            objectAdapter.toJson(writerIn, deletedStatus.spoilerText);

            writerIn.q("visibility");
            objectAdapter = this.visibilityAdapter;
            objectAdapter.toJson(writerIn, deletedStatus.visibility);

            writerIn.q("sensitive");
            // Writes the flag, then the name of the next property.
            ObjectMethods.writeBooleanAndName(deletedStatus.sensitive, this.sensitiveAdapter, writerIn, "media_attachments");
            // No separate name call for media_attachments precedes this value, because the helper
            // above already wrote it. Adding one would write the name twice.
            Object attachmentsField = deletedStatus.attachments;
            objectAdapter = this.attachmentsAdapter;
            objectAdapter.toJson(writerIn, attachmentsField);

            writerIn.q("poll");
            Object pollField = deletedStatus.poll;
            objectAdapter = this.pollAdapter;
            objectAdapter.toJson(writerIn, pollField);

            writerIn.q("created_at");
            Object createdAtField = deletedStatus.createdAt;
            objectAdapter = this.createdAtAdapter;
            objectAdapter.toJson(writerIn, createdAtField);

            writerIn.q("language");
            Object languageField = deletedStatus.language;
            objectAdapter = this.textAdapter;
            objectAdapter.toJson(writerIn, languageField);
            writerIn.m();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    /**
     * Returns a debug representation of this instance.
     */
    @Override
    public final String toString() {
        // 35 is the length of the text above.
        return StringUtil.build("GeneratedJsonAdapter(DeletedStatus)", 35);
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
