package viewthread

import app.viewdata.StatusItem

/** What the thread screen shows: loading, the thread, or why it could not be loaded. */
sealed interface ThreadUiState

/** Nothing loaded yet. */
data object ThreadLoadingState : ThreadUiState

/** The status could not be loaded (an unknown id, the server unreachable). */
data class ThreadErrorState(@JvmField val error: Throwable) : ThreadUiState

/**
 * The thread: [statuses] holds the ancestors (oldest first), the detailed status at [detailedIndex]
 * and the replies. [refreshing] is set while a retry reloads the thread, [loadingContext] while the
 * ancestors and replies are still being fetched.
 */
data class ThreadSuccessState(
    @JvmField val statuses: List<StatusItem>,
    @JvmField val refreshing: Boolean,
    @JvmField val loadingContext: Boolean,
    @JvmField val detailedIndex: Int,
) : ThreadUiState {
    /** The statuses the detailed one replies to, oldest first. */
    val ancestors: List<StatusItem>
        get() = statuses.subList(0, detailedIndex.coerceIn(0, statuses.size))

    /** The replies below the detailed status. */
    val descendants: List<StatusItem>
        get() = statuses.subList((detailedIndex + 1).coerceIn(0, statuses.size), statuses.size)
}
