// Stand-in under an invented name: an R8-merged Function2 class (kind picks the body). Kind 10 is the
// apply observer of the Compose runtime's snapshotFlow: it sends each applied change set to the
// channel the flow waits on. Other kinds of the merged class are not written here.
package app.core

import kotlinx.coroutines.channels.SendChannel

class x0_2(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?, Any?) -> Unit {
    override fun invoke(changed: Any?, snapshot: Any?) {
        when (kind) {
            @Suppress("UNCHECKED_CAST")
            10 -> (captured as SendChannel<Any?>).trySend(changed)
            else -> throw UnsupportedOperationException("app.core.x0_2 kind $kind is not in this stand-in")
        }
    }
}
