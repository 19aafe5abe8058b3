// Stand-in under an invented name: ui's internal DelegatableNodeKt statics as R8 left them: w(node) =
// requireLayoutNode(node), of which the callers read the view configuration (G) and the outer
// coordinator of the node chain (J.d, a v2.t). Built on the public node API (requireLayoutCoordinates,
// currentValueOf / PointerInputScope.viewConfiguration).
package v2

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration

object f_2 {
    @JvmStatic
    fun w(node: DelegatableNode): LayoutNodeView = LayoutNodeView(node)

    class LayoutNodeView(private val node: DelegatableNode) {
        /** Set when the node can give it (a pointer input node or a composition local consumer). */
        lateinit var G: ViewConfiguration

        init {
            when (node) {
                is PointerInputScope -> G = node.viewConfiguration
                is CompositionLocalConsumerModifierNode -> G = node.currentValueOf(LocalViewConfiguration)
            }
        }

        val J: NodeChain
            get() = NodeChain(node)
    }

    class NodeChain(private val node: DelegatableNode) {
        val d: t
            get() = t(node.requireLayoutCoordinates())
    }
}
