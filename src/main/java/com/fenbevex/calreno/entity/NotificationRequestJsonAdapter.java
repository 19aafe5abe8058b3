/*
 * Converts NotificationRequest to and from a JSON object with the keys id, account and
 * notifications_count. fromJson walks the object key by key, matches names through the options
 * table and hands each value to a String, Account or int adapter obtained from Moshi, skipping
 * unknown keys. After the object closes, each of the three properties must have been seen, and
 * none may be JSON null. toJson writes the three keys in that same order.
 */
package com.fenbevex.calreno.entity;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class NotificationRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Account> accountAdapter;
    public final JsonAdapter<String> idAdapter;
    public final JsonAdapter<Integer> notificationsCountAdapter;
    public final JsonReader.Options options;

    public NotificationRequestJsonAdapter(Moshi moshi) {
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // Position in this list is the index selectName returns, and the index checks in fromJson
        // depend on it.
        this.options = JsonReader.Options.of("id", "account", "notifications_count");
        this.idAdapter = moshi.adapter(String.class, noAnnotations, "id");
        this.accountAdapter = moshi.adapter(Account.class, noAnnotations, "account");
        this.notificationsCountAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "notificationsCount");
    }

    @Override // moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String id = null;
        Account account = null;
        // Boxed so that null can mean the key has not been read yet.
        Integer notificationsCount = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // An index of -1 is an unknown key; the else branch skips both its name and its value
            // so the loop stays aligned on key/value pairs.
            if (index != -1) {
                if (index == 0) {
                    id = this.idAdapter.fromJson(jsonReader);
                    // A null here means the JSON held an explicit null, which is refused at once.
                    // A missing key is handled only after endObject.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                } else if (index == 1) {
                    account = this.accountAdapter.fromJson(jsonReader);
                    if (account == null) {
                        throw Util.unexpectedNull("account", "account", jsonReader);
                    }
                } else if (index == 2) {
                    notificationsCount = this.notificationsCountAdapter.fromJson(jsonReader);
                    if (notificationsCount == null) {
                        throw Util.unexpectedNull("notificationsCount", "notifications_count", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Checks run in field order, so the first missing property is the one reported. An object
        // holding only notifications_count fails on id.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        if (account == null) {
            throw Util.missingProperty("account", "account", jsonReader);
        }
        if (notificationsCount != null) {
            return new NotificationRequest(id, account, notificationsCount.intValue());
        }
        throw Util.missingProperty("notificationsCount", "notifications_count", jsonReader);
    }

    @Override // moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        NotificationRequest notificationRequest = (NotificationRequest) obj;
        // A null value is refused. An adapter wrapped with nullSafe would write JSON null instead.
        if (notificationRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, notificationRequest.id);
        jsonWriter.name("account");
        this.accountAdapter.toJson(jsonWriter, notificationRequest.account);
        jsonWriter.name("notifications_count");
        // The primitive count is boxed to fit the int adapter's Integer type.
        this.notificationsCountAdapter.toJson(jsonWriter, Integer.valueOf(notificationRequest.notificationsCount));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NotificationRequest)";
    }
}
