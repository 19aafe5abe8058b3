// Stand-in under an invented name: an R8-merged FlowCollector class. Kind 0 is foundation's text input
// session collecting stylus handwriting requests: each one starts stylus handwriting on the session.
// Kind 4 collects NotificationsFragment's events (a failed action) into its NotificationsUiHandler,
// which shows each.
package app.core

import kotlinx.coroutines.flow.FlowCollector

class ValueCollector(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as ImeSession).startStylusHandwriting()
            4 -> (target as app.notifications.NotificationsUiHandler).showError(value as Throwable)
            else -> throw UnsupportedOperationException("ValueCollector kind $kind")
        }
    }
}
