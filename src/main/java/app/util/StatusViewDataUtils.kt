package app.util

import app.viewdata.StatusExtra
import app.viewdata.StatusItem
import com.fenbevex.calreno.entity.Status

/**
 * The row a status gets outside a timeline: its text expanded or not, its media shown or not, its
 * long text collapsed where it can be, and its quote (when it is shown) with its own expanded state.
 * The quote's row (StatusExtra) keeps only its expanded state: isQuoteShowingContent and
 * canCollapseQuote have no place in it and are not kept.
 */
fun toViewData(
    status: Status,
    isShowingContent: Boolean,
    isExpanded: Boolean,
    isDetailed: Boolean,
    canCollapse: Boolean,
    isQuoteShowingContent: Boolean,
    isQuoteExpanded: Boolean,
    canCollapseQuote: Boolean,
    isQuoteShown: Boolean,
): StatusItem {
    val quoted = status.quote?.quotedStatus
    val extra = if (isQuoteShown && quoted != null) StatusExtra(quoted, isQuoteExpanded) else null
    return StatusItem(status, isExpanded, isShowingContent, canCollapse && !isDetailed, null, false, null, isDetailed, status.id, extra)
}
