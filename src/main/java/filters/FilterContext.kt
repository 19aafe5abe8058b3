package filters

import com.squareup.moshi.Json

/** Where a filter applies. */
enum class FilterContext {
    @Json(name = "home") HOME,
    @Json(name = "notifications") NOTIFICATIONS,
    @Json(name = "public") PUBLIC,
    @Json(name = "thread") THREAD,
    @Json(name = "account") ACCOUNT;

    /** The API's name (the @Json one), which Retrofit sends for a form field. */
    override fun toString(): String = name.lowercase()
}
