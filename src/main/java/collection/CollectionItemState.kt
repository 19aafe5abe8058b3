package collection

import com.squareup.moshi.Json

/** Whether an account has agreed to be listed in a collection. */
enum class CollectionItemState {
    @Json(name = "pending") PENDING,
    @Json(name = "accepted") ACCEPTED,
    @Json(name = "rejected") REJECTED,
    @Json(name = "revoked") REVOKED,
}
