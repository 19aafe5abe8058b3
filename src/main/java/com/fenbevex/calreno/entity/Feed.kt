package com.fenbevex.calreno.entity

import com.squareup.moshi.Json

/** Who may read a live feed (Instance.Configuration.TimelineAccess.LiveFeeds); Moshi's own enum adapter reads it. */
enum class Feed {
    @Json(name = "public") PUBLIC,
    @Json(name = "authenticated") AUTHENTICATED,
    @Json(name = "disabled") DISABLED,
}
