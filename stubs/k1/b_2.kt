// Stand-in under an invented name: the merged runtime statics k1.b_2 where the caller can't call the
// real member: w = Updater.set (Java can't call Updater.set-impl); a = CompositionLocalProvider(value,
// content) and c = DisposableEffect(key1, effect), composables that R8 left taking the caller's Composer
// (c without its $changed): each runs the real one in a composable lambda invoked with that Composer.
// Kotlin callers reach these top-level functions as k1.w / k1.a / k1.c.
@file:JvmName("b_2")

package k1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
private fun <R> onComposer(composer: Composer, body: @Composable () -> R): R =
    (body as Function2<Composer, Int, R>).invoke(composer, 0)

fun <T, V> w(block: (T, V) -> Unit, value: V, composer: Composer) {
    Updater<T>(composer).set(value, block)
}

fun a(value: ProvidedValue<*>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
    onComposer(composer) { CompositionLocalProvider(value) { content(currentComposer, 0) } }
}

fun c(key1: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer) {
    onComposer(composer) { DisposableEffect(key1, effect) }
}
