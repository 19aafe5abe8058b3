// Stand-in under an invented name: foundation's internal ContextMenuArea(manager: SelectionManager, content)
// (no public API; app.gesture.GestureState stands for the SelectionManager). It shows the content; the
// floating text toolbar of the real one is left out. Only the restart lambda of ComposableLambda kind 20 calls it.
@file:JvmName("TooltipBoxes")
package app.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

@Composable
fun render(manager: app.gesture.GestureState, content: ComposableLambda) {
    content.invoke(currentComposer, 0)
}
