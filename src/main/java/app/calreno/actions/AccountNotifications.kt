package app.calreno.actions

import events.EventHub
import events.TimelineEvent

/** Tells the rest of the app (through its [hub]) to put away what came from an account the user turned from. */
class AccountNotifications(private val hub: EventHub) {
    suspend fun dismiss(event: TimelineEvent) {
        hub.dispatch(event)
    }
}
