package events

import filters.FilterContext

/** The user's filters for these contexts changed (a hashtag muted or unmuted). */
data class FilterChangedEvent(val contexts: List<FilterContext>) : TimelineEvent
