package filters

import com.squareup.moshi.Json

/** What a matching filter does to a status. */
enum class FilterAction {
    @Json(name = "warn") WARN,
    @Json(name = "hide") HIDE;

    /** The API's name (the @Json one), which Retrofit sends for a form field. */
    override fun toString(): String = name.lowercase()
}
