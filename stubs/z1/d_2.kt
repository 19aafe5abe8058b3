// Stand-in under an invented name: ui's DragAndDropNode (internal) as its bounds check reads it:
// i = the node itself (Modifier.Node.node), v = isAttached, z = its size as a packed IntSize, kept
// from onRemeasured.
package z1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

open class d_2 : Modifier.Node(), LayoutAwareModifierNode {
    val i: d_2
        get() = this

    val v: Boolean
        get() = isAttached

    var z: Long = 0L

    override fun onRemeasured(size: IntSize) {
        z = size.packedValue
    }
}
