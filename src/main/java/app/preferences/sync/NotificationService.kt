package app.preferences.sync

import app.calreno.coroutines2.PreferenceValue
import events.EventHub

/** Announces a changed list preference's value to the app (its event hub), for the notification side to follow. */
class NotificationService(private val events: EventHub) {
    suspend fun sync(value: PreferenceValue) = events.dispatch(value)
}
