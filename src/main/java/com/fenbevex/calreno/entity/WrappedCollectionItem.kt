/*
 * Unwraps a payload whose collection_item key holds one item; collectionItem is null when that key
 * is missing.
 */
package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WrappedCollectionItem(
    @Json(name = "collection_item") @JvmField val collectionItem: CollectionItem? = null,
)
