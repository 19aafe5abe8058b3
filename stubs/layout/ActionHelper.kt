// Stand-in under an invented name: foundation-layout's Box(modifier, contentAlignment, content) as R8
// left it in layout.ActionHelper (content is the caller's ComposableLambda).
@file:JvmName("ActionHelper")

package layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun box(modifier: Modifier, alignment: Alignment, content: Any) {
    @Suppress("UNCHECKED_CAST")
    val boxContent = content as Function3<BoxScope, Composer, Int, Unit>
    Box(modifier, alignment) { boxContent(this, currentComposer, 0) }
}
