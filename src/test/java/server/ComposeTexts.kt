package server

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The texts the Compose views under [view] show, in order. */
fun composeTexts(view: View): List<String> {
    val found = mutableListOf<String>()
    fun walk(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
        node.children.forEach(::walk)
    }
    if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
    if (view is ViewGroup) (0 until view.childCount).forEach { found += composeTexts(view.getChildAt(it)) }
    return found
}
