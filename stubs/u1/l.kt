// Stand-in under an invented name: the private globals of the Compose runtime's snapshot system as
// R8 left them in SnapshotKt (u1.l): c = lock, h = applyObservers, a() = advanceGlobalSnapshot(),
// j.h_2 = the global snapshot's modified set (h() = not empty), f(action) = advanceGlobalSnapshot(
// action), k() = currentSnapshot(). Hands on to snapshot.SnapshotGlobals (the readable twin), which
// registers the apply observers with the real snapshot system.
// Read as fields by R8-merged lambdas (app/jobs/ConverterFunction): i = the global write observers (the
// real list is filled through Snapshot.registerGlobalWriteObserver and private to the runtime, so this
// copy starts empty), a = the empty "apply observer" lambda (no value the runtime exposes; null here,
// as the caller casts it to its own merged lambda class).
package u1

import androidx.compose.runtime.snapshots.Snapshot
import snapshot.SnapshotGlobals

object l {
    @JvmField
    val c: Any = SnapshotGlobals.lock

    @JvmField
    var i: List<Any?> = ArrayList()

    @JvmField
    var a: Any? = null

    @JvmStatic
    var h: List<(Set<Any>, Snapshot) -> Unit>
        get() = SnapshotGlobals.applyObservers
        set(value) {
            SnapshotGlobals.applyObservers = value
        }

    /** Applies the global snapshot's pending changes and sends the apply notifications. */
    @JvmStatic
    fun a() {
        Snapshot.sendApplyNotifications()
    }

    @JvmStatic
    fun f(action: (Any?) -> Unit) {
        SnapshotGlobals.advance(action)
    }

    @JvmStatic
    fun k(): f_2 = f_2(Snapshot.current)

    /** The global snapshot; its modified set is not public, so it always reports possible changes. */
    @JvmField
    val j: GlobalSnapshot = GlobalSnapshot()

    class GlobalSnapshot {
        @JvmField
        val h_2: ModifiedSet? = ModifiedSet()
    }

    class ModifiedSet {
        /** Whether the global snapshot may hold changes (sendApplyNotifications checks for real). */
        fun h(): Boolean = true
    }
}
