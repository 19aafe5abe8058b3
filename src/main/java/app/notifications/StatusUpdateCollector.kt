/*
 * Ignores its argument and variant and returns whatever source.load() gives.
 */
package app.notifications

import app.database.PollCacheLoader
import h8.m

class StatusUpdateCollector(
    private val variant: Int,
    private val source: PollCacheLoader,
) : suspend (m) -> Any? {
    override suspend operator fun invoke(collector: m): Any? {
        return source.load()
    }
}
