package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Something that happened in one part of the app that other parts react to. */
interface TimelineEvent

/** A preference changed; preferenceKey names it. */
data class PreferenceChangedEvent(val preferenceKey: String) : TimelineEvent

/** Hands each event to everyone collecting events at that moment. */
class EventHub {
    private val sharedEvents = MutableSharedFlow<TimelineEvent>(extraBufferCapacity = 64)

    val events: SharedFlow<TimelineEvent> = sharedEvents.asSharedFlow()

    suspend fun dispatch(event: TimelineEvent) {
        sharedEvents.emit(event)
    }
}
