@file:JvmName("LifecycleEffects")

package app.lifecycleeffects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hands each lifecycle event of [owner] to [onEvent] while this is in the composition (app/status/ComposableLambda
 * case 24 re-runs it); the observer leaves the owner when it leaves the composition or the owner changes.
 */
@Composable
fun observe(owner: LifecycleOwner, onEvent: (Lifecycle.Event) -> Unit) {
    val current = rememberUpdatedState(onEvent)
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> current.value(event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
