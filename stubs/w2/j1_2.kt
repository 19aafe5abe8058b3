// Stand-in under an invented name: compose-ui's internal GlobalSnapshotManager (no public API): b =
// the "apply notification already scheduled" flag that its loop clears before sending the global
// snapshot's apply notifications.
package w2

import java.util.concurrent.atomic.AtomicBoolean

object j1_2 {
    @JvmField
    val b: AtomicBoolean = AtomicBoolean(false)
}
