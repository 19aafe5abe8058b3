/*
 * Runs one suspending job for a Host, chosen by stateIndex. Index 0 watches snapshot state through
 * ClipboardHolder, and indexes 1 to 4 each call one method on owner.A. Every other index opens a
 * platform text input session. The scope parameter is not used.
 */
package app.core

import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession
import app.core.TaskContinuation
import androidx.compose.runtime.snapshotFlow
import app.coroutine2.SuspendAdapter
import kotlinx.coroutines.CoroutineScope

// Runs one of the owner's suspending actions, chosen by stateIndex.
internal class StartupCoroutine(
    private val owner: Host,
    private val stateIndex: Int,
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (stateIndex) {
            0 -> {
                // snapshotFlow re-runs the ClipboardHolder block whenever snapshot state it reads
                // changes, and it emits only values that differ from the previous one.
                val flow = uj.m.n(snapshotFlow(ClipboardHolder(owner, 7)), 1)
                SuspendAdapter(5, flow).collect(ResultCollector(2, owner))
            }

            1 -> {
                val holder = owner.A
                holder.e()
            }

            2 -> {
                val holder = owner.A
                holder.r()
            }

            3 -> {
                val holder = owner.A
                // The only case here that passes an argument, always true.
                holder.d(true)
            }

            4 -> {
                val holder = owner.A
                holder.w()
            }

            else -> {
                // Negative indexes also land here. For example, stateIndex -1 opens the text input
                // session.
                val continuation = TaskContinuation(4, owner, null)
                // Does not return.
                owner.establishTextInputSession(continuation as suspend PlatformTextInputSessionScope.() -> Nothing)
            }
        }
    }
}
