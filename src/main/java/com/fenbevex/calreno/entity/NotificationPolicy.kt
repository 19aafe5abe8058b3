package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import policy.PolicyValue

/** How the server treats notifications from each kind of sender, with the pending counts. */
@JsonClass(generateAdapter = true)
data class NotificationPolicy(
    @Json(name = "for_not_following") @JvmField val forNotFollowing: PolicyValue,
    @Json(name = "for_not_followers") @JvmField val forNotFollowers: PolicyValue,
    @Json(name = "for_new_accounts") @JvmField val forNewAccounts: PolicyValue,
    @Json(name = "for_private_mentions") @JvmField val forPrivateMentions: PolicyValue,
    @Json(name = "for_limited_accounts") @JvmField val forLimitedAccounts: PolicyValue,
    @JvmField val summary: Summary,
) {
    @JsonClass(generateAdapter = true)
    data class Summary(
        @Json(name = "pending_requests_count") @JvmField val pendingRequestsCount: Int,
        @Json(name = "pending_notifications_count") @JvmField val pendingNotificationsCount: Int,
    )
}
