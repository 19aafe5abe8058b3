// Stand-in under an invented name: foundation's internal TextFieldSelectionState as its text context
// menu reads it (no public API): textState = the field's text, isOwner() = the field is editable,
// options = its platform selection behaviours (opaque here).
package app.selection

import app.core.TextState

class SelectionManager(
    @JvmField val textState: TextState,
    private val editable: Boolean,
    @JvmField val options: Any?,
) {
    fun isOwner(): Boolean = editable
}
