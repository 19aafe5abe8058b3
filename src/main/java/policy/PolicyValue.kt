package policy

import com.squareup.moshi.Json

/** What the notification policy does with notifications from one kind of sender. */
enum class PolicyValue {
    @Json(name = "accept") ACCEPT,
    @Json(name = "filter") FILTER,
    @Json(name = "drop") DROP,
}
