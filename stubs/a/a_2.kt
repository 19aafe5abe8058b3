// Stand-in under an invented name: the merged statics a.a_2 where the callers use Compose resources
// (W = stringResource(id), X = stringResource(id, args), P = pluralStringResource(id, count, args)).
// R8 dropped their unused $changed parameter, so they take (..., Composer): each runs the real
// composable in a composable lambda on that Composer.
// (W = stringResource(id), X = stringResource(id, args)). R8 dropped their unused $changed parameter,
// so they take (..., Composer): each runs the real composable in a composable lambda on that Composer.
// Kotlin callers reach these top-level functions as a.W / a.X.
@file:JvmName("a_2")

package a

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

@Suppress("UNCHECKED_CAST")
private fun <R> onComposer(composer: Composer, body: @Composable () -> R): R =
    (body as Function2<Composer, Int, R>).invoke(composer, 0)

fun W(id: Int, composer: Composer): String = onComposer(composer) { stringResource(id) }

fun X(id: Int, args: Array<Any>, composer: Composer): String =
    onComposer(composer) { stringResource(id, *args) }

fun P(id: Int, count: Int, args: Array<Any>, composer: Composer): String =
    onComposer(composer) { pluralStringResource(id, count, *args) }
