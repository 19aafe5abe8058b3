package filters

import com.squareup.moshi.Json

/** What a matching filter does to a status. */
enum class FilterAction {
    @Json(name = "warn") WARN,
    @Json(name = "hide") HIDE,
}
