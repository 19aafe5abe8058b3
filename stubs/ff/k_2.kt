// Stand-in under an invented name: ff.k_2 is an R8-merged suspend lambda class; kind 19 is the timeout
// job of WorkManager's NetworkRequestConstraintController (work 2.10), which
// app.calreno.coroutines2.MultiStateCoroutine case 3 launches in the tracking flow's producer: when no
// network callback has answered within the controller's timeout (l9.d_2.b, ms), the constraint is
// reported unmet for connectivity (l9.b_2(7)). The listener cancels this job on its first answer.
package ff

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

class k_2(
    private val kind: Int,
    private val controller: l9.d_2,
    private val producer: ProducerScope<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            19 -> {
                delay(controller.b)
                producer.trySend(l9.b_2(7))
            }
            else -> throw IllegalArgumentException("ff.k_2 kind $kind is not built by the code")
        }
    }
}
