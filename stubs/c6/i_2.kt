// Stand-in under an invented name: the lifecycle-runtime-compose member R8 merged into c6.i_2 as f:
// LifecycleStartEffect(key1, key2, lifecycleOwner, effects) (a guess between it and
// LifecycleResumeEffect, which have the same shape; no first-commit caller builds it).
@file:JvmName("i_2")

package c6

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

@Composable
fun f(key1: Boolean?, key2: Any?, lifecycleOwner: Any, effects: Any) {
    @Suppress("UNCHECKED_CAST")
    val body = effects as Function1<LifecycleStartStopEffectScope, LifecycleStopOrDisposeEffectResult>
    LifecycleStartEffect(key1, key2, lifecycleOwner = lifecycleOwner as LifecycleOwner) { body(this) }
}
