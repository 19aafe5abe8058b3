// Stand-in under an invented name: the Compose runtime statics that R8 merged into k1.b_2, where
// Java can't call the real member: s = mutableStateOf(value) (Java can't call its default-argument
// form by name), w = Updater.set (Java can't call Updater.set-impl).
// Stand-in under an invented name: the merged runtime statics k1.b_2 where Java can't call the
// real member: w = Updater.set (Java can't call Updater.set-impl).
// Stand-in under an invented name: the merged runtime statics k1.b_2 where the caller can't call the
// real member: w = Updater.set (Java can't call Updater.set-impl); a = CompositionLocalProvider(value,
// content) and c = DisposableEffect(key1, effect), composables that R8 left taking the caller's Composer
// (c without its $changed): each runs the real one in a composable lambda invoked with that Composer.
// Kotlin callers reach these top-level functions as k1.w / k1.a / k1.c.
// Stand-in under an invented name: runtime statics that R8 merged into k1.b_2 (only the members
// the callers call; Java can't call mutableStateOf's default-argument form by name).
@file:JvmName("b_2")

package k1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf

/** mutableStateOf(value) with the default structural-equality policy. */
fun s(value: Any?): MutableState<Any?> = mutableStateOf(value)

fun <T, V> w(block: (T, V) -> Unit, value: V, composer: Composer) {
    Updater<T>(composer).set(value, block)
}

@Suppress("UNCHECKED_CAST")
private fun <R> onComposer(composer: Composer, body: @Composable () -> R): R =
    (body as Function2<Composer, Int, R>).invoke(composer, 0)

fun a(value: ProvidedValue<*>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
    onComposer(composer) { CompositionLocalProvider(value) { content(currentComposer, 0) } }
}

fun c(key1: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer) {
    onComposer(composer) { DisposableEffect(key1, effect) }
}
