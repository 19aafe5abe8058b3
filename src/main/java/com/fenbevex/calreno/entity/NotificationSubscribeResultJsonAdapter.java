/*
 * Converts NotificationSubscribeResult to and from a JSON object with the keys endpoint, alerts
 * and server_key. fromJson matches each key through the options table and decodes it with a String
 * adapter or a String-to-Boolean map adapter, skipping unknown keys. All three properties must be
 * present and non-null once the object closes, or a Moshi exception names the culprit. toJson
 * writes the same three keys in the same order.
 */
package com.fenbevex.calreno.entity;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class NotificationSubscribeResultJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Map<String, Boolean>> alertsAdapter;
    /**
     * Serves both endpoint and server_key, since both are Strings.
     */
    public final JsonAdapter<String> endpointAdapter;
    public final JsonReader.Options options;

    public NotificationSubscribeResultJsonAdapter(Moshi moshi) {
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.options = JsonReader.Options.of("endpoint", "alerts", "server_key");
        this.endpointAdapter = moshi.adapter(String.class, noAnnotations, "endpoint");
        // Types.newParameterizedType keeps the String and Boolean type arguments, which a raw
        // Map.class lookup would lose. This lets Moshi pick element adapters for the map's keys
        // and values.
        this.alertsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Boolean.class), noAnnotations, "alerts");
    }

    @Override // moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String endpoint = null;
        Map<String, Boolean> alerts = null;
        String serverKey = null;
        while (jsonReader.hasNext()) {
            // The index follows the options order: 0 is endpoint, 1 is alerts and 2 is server_key.
            // -1 marks an unknown key.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    endpoint = this.endpointAdapter.fromJson(jsonReader);
                    if (endpoint == null) {
                        throw Util.unexpectedNull("endpoint", "endpoint", jsonReader);
                    }
                } else if (index == 1) {
                    // An explicit JSON null for alerts is refused here; an empty JSON object would
                    // give an empty map and pass.
                    alerts = this.alertsAdapter.fromJson(jsonReader);
                    if (alerts == null) {
                        throw Util.unexpectedNull("alerts", "alerts", jsonReader);
                    }
                } else if (index == 2) {
                    serverKey = this.endpointAdapter.fromJson(jsonReader);
                    if (serverKey == null) {
                        throw Util.unexpectedNull("serverKey", "server_key", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing properties are reported in field order. An object with only server_key fails on
        // endpoint, and one lacking only server_key fails on the final throw.
        if (endpoint == null) {
            throw Util.missingProperty("endpoint", "endpoint", jsonReader);
        }
        if (alerts == null) {
            throw Util.missingProperty("alerts", "alerts", jsonReader);
        }
        if (serverKey != null) {
            return new NotificationSubscribeResult(endpoint, alerts, serverKey);
        }
        throw Util.missingProperty("serverKey", "server_key", jsonReader);
    }

    @Override // moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        NotificationSubscribeResult notificationSubscribeResult = (NotificationSubscribeResult) obj;
        // A null value is refused rather than written as JSON null.
        if (notificationSubscribeResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("endpoint");
        this.endpointAdapter.toJson(jsonWriter, notificationSubscribeResult.endpoint);
        jsonWriter.name("alerts");
        this.alertsAdapter.toJson(jsonWriter, notificationSubscribeResult.alerts);
        jsonWriter.name("server_key");
        // server_key is written through the same String adapter as endpoint.
        this.endpointAdapter.toJson(jsonWriter, notificationSubscribeResult.serverKey);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NotificationSubscribeResult)";
    }
}
