package com.fenbevex.calreno.entity

/** The answer of GET api/v2/search: the accounts, statuses and hashtags found. */
data class SearchResult(
    @JvmField val accounts: List<TimelineAccount> = emptyList(),
    @JvmField val statuses: List<Status> = emptyList(),
    @JvmField val hashtags: List<HashTag> = emptyList(),
)
