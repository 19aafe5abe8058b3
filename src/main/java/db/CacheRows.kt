package db

/** A row of the TagEntity table: a hashtag kept for an account. */
data class TagEntity(@JvmField val accountId: Long, @JvmField val name: String)

/** A row of the ListEntity table (ListDao's): one of the account's lists, at its place in the server's order. */
data class ListEntity(@JvmField val accountId: Long, @JvmField val id: String, @JvmField val title: String, @JvmField val position: Int)

/** A row of the FilterEntity table: one of the account's filters. */
data class FilterEntity(@JvmField val accountId: Long, @JvmField val id: String, @JvmField val title: String)

/** A row of the StoreEntity table: a value kept for an account under a key. */
data class StoreEntity(@JvmField val accountId: Long, @JvmField val key: String, @JvmField val value: String?)

/** A row of the MarkerEntity table: the id of the last item read in one of the account's timelines. */
data class MarkerEntity(@JvmField val accountId: Long, @JvmField val timeline: String, @JvmField val lastReadId: String)
