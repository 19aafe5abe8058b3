/*
 * Holds three values: an endpoint string, a map from alert names to Boolean flags, and a server
 * key. The class provides value equality, hashing and a text form.
 */
package com.fenbevex.calreno.entity;

import java.util.Map;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NotificationSubscribeResult {
    public final Map<String, Boolean> alerts;
    public final String endpoint;
    public final String serverKey;

    public NotificationSubscribeResult(String endpoint, Map<String, Boolean> alerts, @Json(name = "server_key") String serverKey) {
        this.endpoint = endpoint;
        this.alerts = alerts;
        this.serverKey = serverKey;
    }

    @Json(name = "server_key")
    public static void getServerKey$annotations() {
    }

    /**
     * Returns a new instance built only from the given arguments.
     */
    public final NotificationSubscribeResult copy(String endpoint, Map<String, Boolean> alerts, @Json(name = "server_key") String serverKey) {
        return new NotificationSubscribeResult(endpoint, alerts, serverKey);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSubscribeResult)) {
            return false;
        }
        NotificationSubscribeResult notificationSubscribeResult = (NotificationSubscribeResult) obj;
        // alerts is compared through Map equality, so two maps with the same entries are equal
        // whatever their iteration order.
        return Intrinsics.areEqual(this.endpoint, notificationSubscribeResult.endpoint) && Intrinsics.areEqual(this.alerts, notificationSubscribeResult.alerts) && Intrinsics.areEqual(this.serverKey, notificationSubscribeResult.serverKey);
    }

    @Override
    public final int hashCode() {
        // All three fields are dereferenced here, so none may be null. A map's hash is the sum of
        // its entry hashes and therefore also ignores order, which keeps hashCode consistent with
        // equals.
        int endpointHash = this.endpoint.hashCode();
        return this.serverKey.hashCode() + ((this.alerts.hashCode() + (endpointHash * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Example output: NotificationSubscribeResult(endpoint=..., alerts={...}, serverKey=...),
        // with the map printed by its own toString.
        return new StringBuilder("NotificationSubscribeResult(endpoint=").append(this.endpoint).append(", alerts=").append(this.alerts)
                .append(", serverKey=").append(this.serverKey).append(")").toString();
    }
}
