package com.fenbevex.calreno.entity;

import java.lang.reflect.Constructor;
import java.util.List;

import app.dispatch2.a_2;

import re.StringUtil;

import ri.EmptySet;

import th.JsonAdapter;
import th.JsonReader;
import th.JsonWriter;
import th.Moshi;
import th.Types;

import vh.Util;

/**
 * Adapter that reads and writes conversation records as JSON.
 * Handles participant lists, last status, and read state.
 */
public final class ConversationJsonAdapter extends JsonAdapter {
    /**
     * The index of each name is its case in fromJson: 0 id, 1 accounts, 2 last_status, 3 unread.
     */
    public final a_2 options = a_2.Z("id", "accounts", "last_status", "unread");
    public final JsonAdapter idAdapter;
    public final JsonAdapter accountsAdapter;
    public final JsonAdapter lastStatusAdapter;
    public final JsonAdapter unreadAdapter;
    public volatile Constructor cachedConstructor;

    /**
     * Only last_status may be null. The id, accounts and unread properties are required.
     */
    public ConversationJsonAdapter(Moshi moshi) {
        EmptySet i = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, i, "id");
        this.accountsAdapter = moshi.adapter(Types.g(List.class, TimelineAccount.class), i, "accounts");
        this.lastStatusAdapter = moshi.adapter(Status.class, i, "lastStatus");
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
            // Only lastStatus has a mask bit (bit 2, value 4). Reading it turns -1 into -1 & ~4 =
            // -5.
            int i = -1;
            reader.g();
            String id = null;
            List accounts = null;
            Status lastStatus = null;
            Boolean unread = null;
            while (true) {
                hasNext = reader.u();
                if (!hasNext) {
                    break;
                }
                iSelect = reader.U(this.options);
                if (iSelect != -1) {
                    if (iSelect != 0) {
                        if (iSelect != 1) {
                            if (iSelect == 2) {
                                obj = this.lastStatusAdapter.fromJson(reader);
                                lastStatus = (Status) obj;
                                i &= -5;
                            } else if (iSelect == 3) {
                                obj = this.unreadAdapter.fromJson(reader);
                                unread = (Boolean) obj;
                                // A JSON null for a required property throws at once. A missing
                                // one is caught after the loop.
                                if (unread == null) {
                                    throw Util.k("unread", "unread", reader);
                                }
                            }
                        } else {
                            obj = this.accountsAdapter.fromJson(reader);
                            accounts = (List) obj;
                            if (accounts == null) {
                                throw Util.k("accounts", "accounts", reader);
                            }
                        }
                    } else {
                        obj = this.idAdapter.fromJson(reader);
                        id = (String) obj;
                        if (id == null) {
                            throw Util.k("id", "id", reader);
                        }
                    }
                } else {
                    reader.a0();
                    reader.g0();
                }
            }
            reader.p();
            // -5 means last_status was present, so it goes straight to the plain constructor, as
            // null if the JSON held null.
            if (i == -5) {
                // The required checks run in the order id, accounts, unread, and the first missing
                // one is reported.
                if (id == null) {
                    throw Util.e("id", "id", reader);
                }
                if (accounts == null) {
                    throw Util.e("accounts", "accounts", reader);
                }
                if (unread != null) {
                    boolean unreadBool = unread.booleanValue();
                    conversation = new Conversation(id, accounts, lastStatus, unreadBool);
                    return conversation;
                }
                throw Util.e("unread", "unread", reader);
            }
            // Not every defaulted property was read, so the defaults constructor takes the mask.
            Constructor constructor = this.cachedConstructor;
            // The lookup happens before the required checks, so a body without id still fills the
            // cache.
            if (constructor == null) {
                // These are the four properties with unread as primitive boolean, then the int
                // mask, then a final Util.c parameter that receives null.
                Class[] argTypes = new Class[]{String.class, List.class, Status.class, Boolean.TYPE, Integer.TYPE, Util.c};
                constructor = Conversation.class.getDeclaredConstructor(argTypes);
                this.cachedConstructor = constructor;
            }
            if (id == null) {
                throw Util.e("id", "id", reader);
            }
            if (accounts == null) {
                throw Util.e("accounts", "accounts", reader);
            }
            if (unread == null) {
                throw Util.e("unread", "unread", reader);
            }
            int mask = i;
            // unread is passed boxed, and newInstance unboxes it for the boolean parameter.
            Object[] ctorArgs = new Object[]{id, accounts, lastStatus, unread, mask, null};
            conversation = (Conversation) constructor.newInstance(ctorArgs);
            return conversation;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        Conversation value_ = (Conversation) obj;
        if (value_ != null) {
            jsonWriter.g();
            // The names written here must match the option names, so the output reads back through
            // fromJson.
            jsonWriter.q("id");
            this.idAdapter.toJson(jsonWriter, value_.id);
            jsonWriter.q("accounts");
            this.accountsAdapter.toJson(jsonWriter, value_.accounts);
            jsonWriter.q("last_status");
            this.lastStatusAdapter.toJson(jsonWriter, value_.lastStatus);
            jsonWriter.q("unread");
            Boolean unread = value_.unread;
            this.unreadAdapter.toJson(jsonWriter, unread);
            jsonWriter.m();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        String str = "GeneratedJsonAdapter(Conversation)";
        // 34 is the length of the text above.
        String sb = StringUtil.build(str, 34);
        return sb;
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
