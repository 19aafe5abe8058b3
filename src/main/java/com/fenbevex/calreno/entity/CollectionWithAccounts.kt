package com.fenbevex.calreno.entity

import com.squareup.moshi.JsonClass

/**
 * A missing "collection" stays null; missing "accounts" gives an empty list.
 */
@JsonClass(generateAdapter = true)
data class CollectionWithAccounts(
    val collection: Collection? = null,
    val accounts: List<Account> = emptyList(),
)
