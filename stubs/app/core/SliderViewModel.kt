// Stand-in under an invented name: app.core.SliderViewModel is the text field's decorator node (internal
// to foundation) as app.core.AsyncTask kind 0 reads it: window = its selection state, and the focus
// request a tap on the field makes.
package app.core

import desktop.DesktopWindow

class SliderViewModel(@JvmField val window: DesktopWindow, private val onRequestFocus: () -> Unit) {
    fun requestFocus() {
        onRequestFocus()
    }
}
