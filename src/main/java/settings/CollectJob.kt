package settings

import app.pool.ResourcePool
import events.AccountPreferenceSynced
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import statuslist.Timeline
import sync.SettingsRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The job app.pool.ResourcePool kind 24 (collect) launches in [timeline]'s lifecycle scope: while it runs, each
 * preference change of account [accountId] that the pool's settings repository announces (SettingsRepository.save
 * on its event hub) makes [timeline] reload, [incremental]ly or from the start.
 */
class CollectJob(
    private val timeline: Timeline,
    private val pool: ResourcePool,
    private val accountId: Long,
    private val incremental: Boolean,
    private val scope: CoroutineScope,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /** Run as a launched block (tasks.CoroutineUtils.launch hands it to launch as its Function2). */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = { collect() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun collect() {
        (pool.primary as SettingsRepository).events.events
            .filterIsInstance<AccountPreferenceSynced>()
            .filter { it.accountId == accountId }
            .collect { timeline.reload(incremental) }
    }
}
