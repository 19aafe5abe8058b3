/*
 * Converts Conversation to and from a JSON object with the keys id, accounts, last_status and
 * unread, where accounts is a list of TimelineAccount. The id, accounts and unread keys must be
 * present and non-null: an explicit null fails while reading, and an absent key fails after the
 * object ends. last_status may be null or absent. It is the only key that clears a mask bit, and
 * that bit decides between the direct constructor and a cached reflective defaults constructor.
 * toJson writes the four keys in a fixed order.
 */
package com.fenbevex.calreno.entity;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

/**
 * Adapter that reads and writes conversation records as JSON.
 * Handles participant lists, last status, and read state.
 */
public final class ConversationJsonAdapter extends JsonAdapter {
    /**
     * The indices 0 to 3 handled in fromJson follow this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "accounts", "last_status", "unread");
    public final JsonAdapter idAdapter;
    public final JsonAdapter accountsAdapter;
    public final JsonAdapter lastStatusAdapter;
    public final JsonAdapter unreadAdapter;
    public volatile Constructor cachedConstructor;

    public ConversationJsonAdapter(Moshi moshi) {
        EmptySet i = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, i, "id");
        // Requests an adapter for List of TimelineAccount, so the element type reaches Moshi
        // rather than a raw List.
        this.accountsAdapter = moshi.adapter(Types.newParameterizedType(List.class, TimelineAccount.class), i, "accounts");
        // The name passed here is the property name lastStatus, while the JSON key is last_status.
        this.lastStatusAdapter = moshi.adapter(Status.class, i, "lastStatus");
        // Boolean.TYPE is the primitive boolean type.
        this.unreadAdapter = moshi.adapter(Boolean.TYPE, i, "unread");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            boolean hasNext;
            int iSelect;
            Object obj;
            Conversation conversation;
            JsonReader reader = jsonReader;
            // Only the last_status branch changes this, clearing bit 2 (value 4). It ends as -5
            // when that key appeared, even with a null value, and stays -1 when it did not.
            int i = -1;
            reader.beginObject();
            String id = null;
            List accounts = null;
            Status lastStatus = null;
            Boolean unread = null;
            while (true) {
                hasNext = reader.hasNext();
                if (!hasNext) {
                    break;
                }
                iSelect = reader.selectName(this.options);
                if (iSelect != -1) {
                    if (iSelect != 0) {
                        if (iSelect != 1) {
                            if (iSelect == 2) {
                                // There is no null check: last_status accepts JSON null.
                                obj = this.lastStatusAdapter.fromJson(reader);
                                lastStatus = (Status) obj;
                                i &= -5;
                            } else if (iSelect == 3) {
                                obj = this.unreadAdapter.fromJson(reader);
                                unread = (Boolean) obj;
                                // Util.unexpectedNull takes the property name first and the JSON
                                // key second.
                                if (unread == null) {
                                    throw Util.unexpectedNull("unread", "unread", reader);
                                }
                            }
                        } else {
                            obj = this.accountsAdapter.fromJson(reader);
                            accounts = (List) obj;
                            if (accounts == null) {
                                throw Util.unexpectedNull("accounts", "accounts", reader);
                            }
                        }
                    } else {
                        obj = this.idAdapter.fromJson(reader);
                        id = (String) obj;
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // last_status was read. The required properties are then checked in the order id,
            // accounts, unread, and the first one missing is reported.
            if (i == -5) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                if (accounts == null) {
                    throw Util.missingProperty("accounts", "accounts", reader);
                }
                if (unread != null) {
                    boolean unreadBool = unread.booleanValue();
                    conversation = new Conversation(id, accounts, lastStatus, unreadBool);
                    return conversation;
                }
                throw Util.missingProperty("unread", "unread", reader);
            }
            // Not every defaulted property was read, so the defaults constructor takes the mask.
            Constructor constructor = this.cachedConstructor;
            if (constructor == null) {
                // These are the four properties with unread as primitive boolean, then the int
                // mask, then a final marker parameter that receives null.
                Class[] argTypes = new Class[]{String.class, List.class, Status.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                constructor = Conversation.class.getDeclaredConstructor(argTypes);
                this.cachedConstructor = constructor;
            }
            // These checks run after the lookup, so the constructor is resolved and cached even
            // when this call then throws for a missing property.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            if (accounts == null) {
                throw Util.missingProperty("accounts", "accounts", reader);
            }
            if (unread == null) {
                throw Util.missingProperty("unread", "unread", reader);
            }
            int mask = i;
            // newInstance unboxes unread into the primitive boolean parameter.
            Object[] ctorArgs = new Object[]{id, accounts, lastStatus, unread, mask, null};
            // A constructor failure comes back wrapped in InvocationTargetException and leaves
            // through sneakyThrow.
            conversation = (Conversation) constructor.newInstance(ctorArgs);
            return conversation;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        Conversation value_ = (Conversation) obj;
        if (value_ != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.toJson(jsonWriter, value_.id);
            jsonWriter.name("accounts");
            this.accountsAdapter.toJson(jsonWriter, value_.accounts);
            // The JSON key differs from the field name lastStatus.
            jsonWriter.name("last_status");
            this.lastStatusAdapter.toJson(jsonWriter, value_.lastStatus);
            jsonWriter.name("unread");
            Boolean unread = value_.unread;
            this.unreadAdapter.toJson(jsonWriter, unread);
            jsonWriter.endObject();
            return;
        }
        // A null value is rejected rather than written; callers must wrap this adapter with
        // nullSafe to write one.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        String str = "GeneratedJsonAdapter(Conversation)";
        String sb = str;
        return sb;
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to the erased T is unchecked, so the given throwable is thrown as it is; the
        // method never returns.
        throw (T) throwable;
    }
}
