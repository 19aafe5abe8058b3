package filters

import com.fenbevex.calreno.entity.Status

/**
 * The filters of one context (where the statuses show): a status matches when a hiding filter of
 * that context applies to it (filterFor); app.gesture.CallbackDispatcher case 4 keeps those that don't.
 */
class EntryFilter(private val context: FilterContext) {
    fun matches(entry: Status): Boolean = entry.filterFor(context)?.action == FilterAction.HIDE
}
