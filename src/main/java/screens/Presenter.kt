package screens

import events.PendingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The timeline screen's presenter: the event it shows next (ActionContinuation case 5 hands it one). */
class Presenter {
    private val pending = MutableStateFlow<PendingEvent?>(null)

    /** The event the screen shows now, null when none. */
    val event: StateFlow<PendingEvent?> = pending

    companion object {
        /** [presenter] shows [event] (in place of the one it showed). */
        @JvmStatic
        fun handleEvent(presenter: Presenter, event: PendingEvent) {
            presenter.pending.value = event
        }
    }
}
