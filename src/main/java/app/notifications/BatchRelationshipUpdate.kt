package app.notifications

import app.database.PollCacheLoader
import database.g0_2
import database.h0_2
import database.y_2

/**
 * variant is only forwarded to StatusUpdateCollector, which ignores it.
 */
class BatchRelationshipUpdate(
    private val variant: Int,
    private val label: y_2,
    private val value: PollCacheLoader,
) : suspend (h0_2) -> Any? {
    // Write transaction: sync the invalidation tracker before and schedule a refresh after
    // when no outer transaction is open.
    override suspend operator fun invoke(transactor: h0_2): Any? {
        // Always IMMEDIATE, so the tracker calls below run whenever no outer transaction is open.
        val start = g0_2.IMMEDIATE
        if (!transactor.b()) {
            label.f.b()
        }
        val result = transactor.c(start, StatusUpdateCollector(variant, value))
        if (!transactor.b()) {
            val tracker = label.f
            tracker.c.f(tracker.f, tracker.g)
        }
        return result
    }
}
