// Stand-in under an invented name: material3's private ObserveState composable (no public API):
// observes the owner's lifecycle, hands each event to onEvent, and on leaving the composition runs
// onDispose and removes the observer.
@file:JvmName("LifecycleEffects")

package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun observe(lifecycleOwner: LifecycleOwner, onEvent: (Lifecycle.Event) -> Unit, onDisposeBlock: () -> Unit) {
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> onEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            onDisposeBlock()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
