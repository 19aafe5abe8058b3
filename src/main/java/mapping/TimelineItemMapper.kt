package mapping

import app.viewdata.StatusItem
import com.fenbevex.calreno.entity.Status
import filters.FilterContext
import timeline.TimelinePagingSource
import kotlin.coroutines.Continuation

/**
 * Maps a cached timeline row to the row the list shows (a StatusItem): its quote from [quoted] (the
 * cached statuses the page quotes, by id) and the user's filter that applies where the timeline shows
 * ([context]). TimelinePagingSource maps each page with it; it is also the item step that
 * api/instance/SuspendLambda case 11 hands to transforms.ItemTransform (a suspend (row) -> item).
 */
class TimelineItemMapper(
    private val quoted: Map<String, Status>,
    private val context: FilterContext,
) : Function2<Any?, Continuation<Any?>, Any?> {
    fun map(row: TimelinePagingSource.Row): StatusItem = row.toItem(quoted, context)

    override fun invoke(row: Any?, completion: Continuation<Any?>): Any? = map(row as TimelinePagingSource.Row)
}
