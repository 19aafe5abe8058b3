// Stand-in under an invented name: app.core.GrowthNotice is the lambda R8 named that the text field's
// gestures run when the field is touched (app.core.AsyncTask kind 0 builds kind 1): it asks for focus.
package app.core

import desktop.DesktopWindow

class GrowthNotice(private val kind: Int, private val window: DesktopWindow, private val node: SliderViewModel) : () -> Unit {
    override fun invoke() {
        check(kind == 1) { "no such callback: $kind" }
        node.requestFocus()
        window.showCursorHandleToolbar = false
    }
}
