/*
 * Casts target to a different type for each kind and hands direction to it. A target that does not
 * match its kind throws ClassCastException at the cast.
 */
package app.core

import com.fenbevex.calreno.service.SendStatusService
import rj.v_2

// Runs the action for the given kind on target, passing direction.
internal class SendStatusCoroutine(
    private val target: Any,
    private var direction: Int,
    private val kind: Int,
) {
    suspend fun invoke() {
        when (kind) {
            0 -> {
                val store = (target as ScrollHost).J
                // Only a direction of exactly 1 or -1 with a non-null store starts the timer. For
                // example, direction 2 or a null J does nothing.
                if (Math.abs(direction) == 1 && store != null) {
                    kotlinx.coroutines.coroutineScope(TimerTask(0, store, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
            }

            1 -> {
                val service = target as SendStatusService
                service.b(direction)
            }

            2 -> {
                val x = (target as l0.q0_2).x
                x.e(direction)
            }

            else -> {
                // Every kind other than 0, 1 and 2 lands here, so re.k0_2 is the expected target
                // type in that case.
                val f = (target as re.k0_2).f
                f.b(direction)
            }
        }
    }
}
