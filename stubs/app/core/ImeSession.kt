// Stand-in under an invented name: foundation's ComposeInputMethodManager (internal), the IME side of
// a text input session; only the members the callers use.
package app.core

interface ImeSession {
    fun restartInput()

    fun startStylusHandwriting()
}
