// Stand-in under an invented name: an R8-merged LifecycleEventObserver lambda class; kind 1 is
// lifecycle-runtime-compose's LifecycleEventEffect observer
// `LifecycleEventObserver { _, e -> if (e == event) currentOnEvent() }` (currentOnEvent read from its
// rememberUpdatedState State).
package c

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class f_2(private val kind: Int, private val event: Any?, private val onEvent: Any?) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            1 -> if (event == this.event) ((onEvent as State<*>).value as () -> Unit)()
            else -> throw UnsupportedOperationException("c.f_2 kind $kind")
        }
    }
}
