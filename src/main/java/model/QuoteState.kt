package model

import com.squareup.moshi.Json

/** State of a quote as the server gives it; only an ACCEPTED quote is shown. */
enum class QuoteState {
    @Json(name = "pending") PENDING,
    @Json(name = "accepted") ACCEPTED,
    @Json(name = "rejected") REJECTED,
    @Json(name = "revoked") REVOKED,
    @Json(name = "deleted") DELETED,
    @Json(name = "unauthorized") UNAUTHORIZED,
    @Json(name = "blocked_account") BLOCKED_ACCOUNT,
    @Json(name = "blocked_domain") BLOCKED_DOMAIN,
    @Json(name = "muted_account") MUTED_ACCOUNT,
}
