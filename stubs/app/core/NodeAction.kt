// Stand-in under an invented name: an R8-merged lambda class over a TextFieldNode; kind 12 is the
// selection-state update hook the node hands to its text input session (nothing to update in the
// stand-in node).
package app.core

class NodeAction(private val node: TextFieldNode, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 12) throw UnsupportedOperationException("NodeAction kind $kind")
    }
}
