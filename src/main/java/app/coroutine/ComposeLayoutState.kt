package app.coroutine

import app.viewdata.TimelineItem

/**
 * A timeline's paging view model as MultiSuspendLambda case 0 reads it (its owner): the rows of its
 * pages that stay in the list. a1.t kind 3 filters each page event through [rowFilter].
 */
interface ComposeLayoutState {
    /** Whether a cached row stays in the list (false: the user's filters hide it). */
    val rowFilter: suspend (TimelineItem) -> Boolean
}
