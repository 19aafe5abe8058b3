package entities

/**
 * A row of the LoadStateEntity table: the loading state of one timeline (timelineId) of one
 * logged-in account (accountId): the status id older pages are fetched below (olderKey), the one
 * newer pages are fetched above (newerKey), and whether a page is being fetched now.
 */
data class LoadStateEntity(
    @JvmField val accountId: Long,
    @JvmField val timelineId: String,
    @JvmField val olderKey: String?,
    @JvmField val newerKey: String?,
    @JvmField val loading: Boolean,
)
