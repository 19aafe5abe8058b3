package model

import com.squareup.moshi.Json

/**
 * Who may see a status. UNKNOWN stands for a value this app does not know (the app's Moshi falls
 * back to it) and for a missing one.
 */
enum class Visibility {
    @Json(name = "unknown") UNKNOWN,
    @Json(name = "public") PUBLIC,
    @Json(name = "unlisted") UNLISTED,
    @Json(name = "private") PRIVATE,
    @Json(name = "direct") DIRECT,
    ;

    /** The number the database stores for this visibility; [PrivacyPolicyMapper.map] reads it. */
    fun toInt(): Int = ordinal

    companion object
}
