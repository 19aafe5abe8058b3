/*
 * Pairs an optional collection with its timeline accounts; accounts is empty when the key is
 * absent.
 */
package com.fenbevex.calreno.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionWithAccounts(
    @JvmField val collection: Collection? = null,
    @JvmField val accounts: List<TimelineAccount> = emptyList(),
)
