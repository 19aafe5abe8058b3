package events

import com.fenbevex.calreno.entity.Status

/** A status was loaded or changed; screens holding a copy of it replace theirs. */
data class StatusEvent(@JvmField val status: Status) : TimelineEvent
