// Stand-in under an invented name: an R8-merged lambda class (kind picks the body). Kind 14 is the
// Compose runtime's ObserverHandle of Snapshot.registerApplyObserver: l() (= dispose) takes the apply
// observer out of the snapshot globals. Other kinds of the merged class are not written here.
package le

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot

class a_2(@JvmField val kind: Int, @JvmField val captured: Any?) : ObserverHandle {
    fun l() = dispose()

    override fun dispose() {
        when (kind) {
            14 -> synchronized(u1.l.c) {
                u1.l.h = u1.l.h.filter { it !== captured }
            }
            else -> throw UnsupportedOperationException("le.a_2 kind $kind is not in this stand-in")
        }
    }
}
