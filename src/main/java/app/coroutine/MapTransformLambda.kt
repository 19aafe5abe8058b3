package app.coroutine

import app.viewdata.StatusItem
import app.viewdata.TimelineItem
import kotlin.coroutines.Continuation

/**
 * The item step of MultiSuspendLambda cases 0 and 2 (PagingData.map): a row whose id [shown] holds
 * shows that copy instead of the cached one. Kind 0, a timeline: the shown StatusItem (its display
 * flags: content warning open, media shown, filter set aside) with the cached row's status, so a
 * changed status still shows. Kind 1: the shown row as it is, looked up by the row's key (a
 * TimelineItem's id, else the row itself).
 */
class MapTransformLambda(
    private val shown: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(row: Any?, completion: Continuation<Any?>): Any? = when (kind) {
        0 -> {
            val cached = row as? StatusItem
            val replaced = cached?.let { shown[it.id] as StatusItem? }
            if (cached == null || replaced == null) row
            else StatusItem.copy(replaced, cached.status, false, false, false, null, false, null, 0x3ff and 1.inv())
        }
        else -> shown[(row as? TimelineItem)?.id ?: row] ?: row
    }
}
