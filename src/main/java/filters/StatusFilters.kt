@file:JvmName("StatusFilters")

package filters

import com.fenbevex.calreno.entity.Filter
import com.fenbevex.calreno.entity.Status
import java.util.Date

/**
 * The filter that applies to the status where it is shown (context): of the filters the server
 * matched against the status's text (Status.filtered; a boost's come with the boosted status), those
 * made for that context and not expired. A hiding one wins over a warning one; null when none applies.
 */
fun Status.filterFor(context: FilterContext, now: Date = Date()): Filter? {
    val results = (reblog ?: this).filtered ?: return null
    val applying = results.map { it.filter }.filter { context in it.context && (it.expiresAt == null || it.expiresAt.after(now)) }
    return applying.firstOrNull { it.action == FilterAction.HIDE } ?: applying.firstOrNull()
}
