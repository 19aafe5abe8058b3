package server

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The texts the Compose views under [view] show, in order. */
fun composeTexts(view: View): List<String> = composeNodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** The descriptions the Compose views under [view] give their pictures and icons, in order. */
fun composeDescriptions(view: View): List<String> = composeNodes(view).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

/** The semantics nodes of the Compose views under [view], in order. */
fun composeNodes(view: View): List<SemanticsNode> {
    val found = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        found += node
        node.children.forEach(::walk)
    }
    if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
    if (view is ViewGroup) (0 until view.childCount).forEach { found += composeNodes(view.getChildAt(it)) }
    return found
}
