// Stand-in under an invented name: i0.b_2.d(composer, modifier) is R8's outline of
// Spacer(modifier) with its unused $changed dropped; it runs the real Spacer on that Composer.
@file:JvmName("b_2")

package i0

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
fun d(composer: Composer, modifier: Modifier) {
    val body: @Composable () -> Unit = { Spacer(modifier) }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
