// Stand-in under an invented name: the content lambda of foundation's ProvideBasicTextContextMenu
// (internal): a Box that keeps the caller's content and records its layout coordinates in `state`,
// with the provider's menu (x0.c_2) anchored to them. A (Composer, changed) function.
package h1

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

class b0_2(
    private val modifier: Modifier,
    private val state: MutableState<Any?>,
    private val content: ComposableLambda,
    private val holder: x0.c_2,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(modifier.onGloballyPositioned { state.value = it }, propagateMinConstraints = true) {
                content.invoke(currentComposer, 0)
                holder.ContextMenu { state.value as LayoutCoordinates }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
