// Stand-in under an invented name: s1.h.c = rememberComposableLambda(key, true, block), a composable
// that R8 left taking the caller's Composer without its $changed: it runs the real one in a composable
// lambda invoked with that Composer. Kotlin callers reach it as s1.c.
@file:JvmName("h")

package s1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

@Suppress("UNCHECKED_CAST")
private fun <R> onComposer(composer: Composer, body: @Composable () -> R): R =
    (body as Function2<Composer, Int, R>).invoke(composer, 0)

fun c(key: Int, block: Any, composer: Composer): ComposableLambda =
    onComposer(composer) { rememberComposableLambda(key, true, block) }
