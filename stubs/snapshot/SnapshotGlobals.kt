// Stand-in under an invented name: the private globals of the Compose runtime's snapshot system
// (SnapshotKt: lock, emptyLambda, advanceGlobalSnapshot, applyObservers), which R8 inlined into the
// callers of Snapshot.registerApplyObserver. Here the apply-observer list is kept as the callers
// write it, and each observer put in or taken out is registered with, or disposed from, the real
// snapshot system through its public API; advance = Snapshot.sendApplyNotifications().
package snapshot

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import java.util.IdentityHashMap

object SnapshotGlobals {
    /** The lock the callers hold while they replace [applyObservers]. */
    @JvmField
    val lock: Any = Any()

    /** The no-op action the callers pass to [advance]. */
    @JvmField
    val emptyAction: (Any?) -> Unit = {}

    private val handles = IdentityHashMap<Any, ObserverHandle>()

    /** Applies the global snapshot's pending changes and notifies the apply observers. */
    fun advance(action: (Any?) -> Unit) {
        Snapshot.sendApplyNotifications()
        action(null)
    }

    /** The registered apply observers; replacing the list registers/unregisters the difference. */
    var applyObservers: List<(Set<Any>, Snapshot) -> Unit> = emptyList()
        set(value) {
            synchronized(lock) {
                val old = field
                field = value
                for (observer in value) {
                    if (old.none { it === observer }) {
                        handles[observer] = Snapshot.registerApplyObserver(observer)
                    }
                }
                for (observer in old) {
                    if (value.none { it === observer }) handles.remove(observer)?.dispose()
                }
            }
        }
}
