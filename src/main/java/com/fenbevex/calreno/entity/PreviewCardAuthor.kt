package com.fenbevex.calreno.entity

/** An author of a preview card's page: the name and page the page gives, and their account when the server knows it. */
data class PreviewCardAuthor(
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val account: TimelineAccount? = null,
)
