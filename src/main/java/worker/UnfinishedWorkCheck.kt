/*
 * Logs the failure, then waits 30 seconds per backoff step, capped at MAX_DELAY, before returning
 * true; a multiplier of 2 waits 60000 ms.
 */
package worker

import kotlin.math.min
import kotlinx.coroutines.delay
import work.Logger

internal suspend fun checkUnfinishedWork(e: Throwable?, backoffMultiplier: Long): Boolean {
    Logger.get().error(Constants.TAG, "Cannot check for unfinished work", e)
    val delayMillis = min(backoffMultiplier * 30000L, Constants.MAX_DELAY)
    delay(delayMillis)
    return true
}
