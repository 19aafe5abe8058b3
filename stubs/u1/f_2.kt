// Stand-in under an invented name: the Compose runtime's Snapshot as R8 left its members in the
// inlined Snapshot.enter / takeNestedSnapshot code: u(readObserver) = takeNestedSnapshot, j() =
// makeCurrent (returns the previous current snapshot), c() = dispose, static q(previous) =
// restoreCurrent. A handle around a real Snapshot, through the public unsafeEnter/unsafeLeave.
// e() = readObserver (g1: TextFieldState's inlined startEdit, with u1.p_2).
@file:OptIn(ExperimentalComposeApi::class)

package u1

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.snapshots.Snapshot

class f_2(@JvmField val snapshot: Snapshot) {
    /** A nested read-only snapshot of this one, reporting reads to [readObserver]. */
    fun u(readObserver: ((Any) -> Unit)?): f_2 = f_2(snapshot.takeNestedSnapshot(readObserver))

    /** Makes this snapshot current on this thread; returns the one that was current before. */
    fun j(): f_2? = snapshot.unsafeEnter()?.let { f_2(it) }

    fun e(): ((Any) -> Unit)? = p_2.readObserver(snapshot)

    fun c() {
        snapshot.dispose()
    }

    companion object {
        /** Makes [previous] current again, leaving the snapshot entered with [j]. */
        @JvmStatic
        fun q(previous: f_2?) {
            Snapshot.current.unsafeLeave(previous?.snapshot)
        }
    }
}
