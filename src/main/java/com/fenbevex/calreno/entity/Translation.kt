package com.fenbevex.calreno.entity

import com.squareup.moshi.Json

/** A status's text, content warning and poll options in another language, as the server's translator gave them. */
data class Translation(
    @JvmField val content: String,
    @Json(name = "spoiler_text") @JvmField val spoilerText: String? = null,
    @JvmField val poll: TranslatedPoll? = null,
    @Json(name = "detected_source_language") @JvmField val detectedSourceLanguage: String,
    @JvmField val provider: String,
)

/** The translated options of a status's poll, in the poll's order. */
data class TranslatedPoll(
    @JvmField val id: String,
    @JvmField val options: List<TranslatedPollOption>,
)

data class TranslatedPollOption(
    @JvmField val title: String,
)
