package events

import com.squareup.moshi.Json

/** Why follow relationships were cut: an admin's domain block, the user's own domain block, or an admin's account suspension. */
enum class SeveranceType {
    @Json(name = "domain_block") DOMAIN_BLOCK,
    @Json(name = "user_domain_block") USER_DOMAIN_BLOCK,
    @Json(name = "account_suspension") ACCOUNT_SUSPENSION,
}
