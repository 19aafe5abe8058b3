package app.calreno.coroutines2

import events.TimelineEvent

/** A list preference's new value, announced on the event hub (AccountPreferencesFragment.notificationService.sync). */
data class PreferenceValue(val value: String?) : TimelineEvent
