// Stand-in under an invented name: an R8-merged LifecycleEventObserver lambda class; kind 0 is
// material3's private ObserveState observer `LifecycleEventObserver { _, event -> handleEvent(event) }`
// (its accessibility-service state, app.flow.DispatchLambda kind 8).
package h1

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class a_2(private val kind: Int, private val target: Any?) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> (target as (Lifecycle.Event) -> Unit)(event)
            else -> throw UnsupportedOperationException("h1.a_2 kind $kind")
        }
    }
}
