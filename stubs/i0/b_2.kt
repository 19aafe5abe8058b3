// Stand-in under an invented name: i0.b_2.d(composer, modifier) is R8's outline of
// Spacer(modifier) with its unused $changed dropped; it runs the real Spacer on that Composer.
@file:JvmName("b_2")

package i0

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
fun d(composer: Composer, modifier: Modifier) {
    val body: @Composable () -> Unit = { Spacer(modifier) }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/**
 * Stand-in under an invented name: foundation-layout's FlowRow(modifier, horizontalArrangement,
 * verticalArrangement, content) as R8 specialised it into i0.b_2.b (the other parameters at their
 * defaults); content is the caller's ComposableLambda.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun b(
    modifier: Modifier,
    horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
    verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
    content: Any,
) {
    @Suppress("UNCHECKED_CAST")
    val rowContent = content as Function3<androidx.compose.foundation.layout.FlowRowScope, Composer, Int, Unit>
    androidx.compose.foundation.layout.FlowRow(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
    ) { rowContent(this, currentComposer, 0) }
}
