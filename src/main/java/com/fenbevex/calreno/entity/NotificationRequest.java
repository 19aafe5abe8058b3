/*
 * Holds one notification request, made of an id, an Account and a notifications count, with
 * value-based equality, hashing and a readable text form.
 */
package com.fenbevex.calreno.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NotificationRequest {
    public final Account account;
    public final String id;
    public final int notificationsCount;

    public NotificationRequest(String id, Account account, @Json(name = "notifications_count") int notificationsCount) {
        this.id = id;
        this.account = account;
        this.notificationsCount = notificationsCount;
    }

    @Json(name = "notifications_count")
    public static void getNotificationsCount$annotations() {
    }

    /**
     * Builds a fresh instance from the arguments alone; nothing is taken from this object.
     */
    public final NotificationRequest copy(String id, Account account, @Json(name = "notifications_count") int notificationsCount) {
        return new NotificationRequest(id, account, notificationsCount);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationRequest)) {
            return false;
        }
        NotificationRequest notificationRequest = (NotificationRequest) obj;
        // id and account are compared with null-tolerant equality and the count with ==, so two
        // requests are equal only when all three match.
        return Intrinsics.areEqual(this.id, notificationRequest.id) && Intrinsics.areEqual(this.account, notificationRequest.account) && this.notificationsCount == notificationRequest.notificationsCount;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field. With an id hash of 1, an account
        // hash of 2 and a count of 3, the result is (1*31+2)*31+3 = 1026. Unlike equals, this line
        // dereferences id and account, so both must be non-null.
        return Integer.hashCode(this.notificationsCount) + ((this.account.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Example output: NotificationRequest(id=7, account=..., notificationsCount=3), with the
        // account shown through its own toString.
        return new StringBuilder("NotificationRequest(id=").append(this.id).append(", account=").append(this.account)
                .append(", notificationsCount=").append(this.notificationsCount).append(")").toString();
    }
}
