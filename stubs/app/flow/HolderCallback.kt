// Stand-in under an invented name: app.flow.HolderCallback is the lambda R8 named that a tap on the text
// field's cursor handle runs (app.core.DelegatingCoroutine state 3): kind 0 shows or hides the handle's toolbar.
package app.flow

class HolderCallback(private val owner: FlowHolder, private val kind: Int) : (androidx.compose.ui.geometry.Offset) -> Unit {
    override fun invoke(position: androidx.compose.ui.geometry.Offset) {
        check(kind == 0) { "no such callback: $kind" }
        owner.showCursorHandleToolbar = !owner.showCursorHandleToolbar
    }
}
