// Stand-in under an invented name: hl.a_2.n is R8's outline of a replace group around
// stringResource: startReplaceGroup(key), stringResource(id), then endReplaceGroup() (endNode() when
// the flag is true, as Composer.p(true) is elsewhere). It runs stringResource in a composable lambda
// on the caller's Composer.
@file:JvmName("a_2")

package hl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

@Suppress("UNCHECKED_CAST")
fun n(composer: Composer, key: Int, id: Int, composer2: Composer, node: Boolean): String {
    composer.startReplaceGroup(key)
    val body: @Composable () -> String = { stringResource(id) }
    val text = (body as Function2<Composer, Int, String>).invoke(composer2, 0)
    if (node) composer.endNode() else composer.endReplaceGroup()
    return text
}
