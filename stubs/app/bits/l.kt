// Stand-in under an invented name: a second name for the Compose runtime's SnapshotKt globals (the
// same members as u1.l): a = emptyLambda, c = lock, h = applyObservers, f(action) =
// advanceGlobalSnapshot(action), k() = currentSnapshot(). Hands on to u1.l.
package app.bits

import androidx.compose.runtime.snapshots.Snapshot
import u1.f_2

object l {
    @JvmField
    val a: (Any?) -> Unit = snapshot.SnapshotGlobals.emptyAction

    @JvmField
    val c: Any = u1.l.c

    @JvmStatic
    var h: List<(Set<Any>, Snapshot) -> Unit>
        get() = u1.l.h
        set(value) {
            u1.l.h = value
        }

    @JvmStatic
    fun f(action: (Any?) -> Unit) = u1.l.f(action)

    @JvmStatic
    fun k(): f_2 = u1.l.k()
}
