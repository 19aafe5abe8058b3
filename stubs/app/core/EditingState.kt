// Stand-in under an invented name: foundation's TransformedTextFieldState (internal) as the text
// input session uses it: b(listener) = collectImeNotifications, which keeps the listener registered
// until the caller is cancelled (it never returns). notifyIme hands a change to the registered
// listeners.
package app.core

import kotlinx.coroutines.awaitCancellation

class EditingState {
    private val listeners = ArrayList<ImeNotificationListener>()

    suspend fun b(listener: ImeNotificationListener): Nothing {
        synchronized(listeners) { listeners.add(listener) }
        try {
            awaitCancellation()
        } finally {
            synchronized(listeners) { listeners.remove(listener) }
        }
    }

    fun notifyIme(restartIme: Boolean) {
        val current = synchronized(listeners) { listeners.toList() }
        current.forEach { it.onChanged(restartIme) }
    }
}
