// Stand-in under an invented name: foundation's text-field-to-IME notification lambda (internal):
// a change of the field that needs the IME restarted restarts the session's input.
package app.core

class ImeNotificationListener(private val session: ImeSession) {
    fun onChanged(restartIme: Boolean) {
        if (restartIme) {
            session.restartInput()
        }
    }
}
