package events

import com.fenbevex.calreno.entity.Poll
import com.fenbevex.calreno.entity.Status

// What happened to statuses and accounts that the active account's cached timeline and notifications follow
// (api/instance/SuspendLambda case 6 applies them to the cache; case 10 refreshes a timeline on a new post).

/** The server gave a new copy of [status]. */
data class StatusChangedEvent(val status: Status) : TimelineEvent

/** The user unfollowed the account [accountId]. */
data class UnfollowEvent(val accountId: String) : TimelineEvent

/** The user blocked the account [accountId]. */
data class BlockEvent(val accountId: String) : TimelineEvent

/** The user muted the account [accountId]. */
data class MuteEvent(val accountId: String) : TimelineEvent

/** The user muted the server [instance] (its domain). */
data class DomainMuteEvent(val instance: String) : TimelineEvent

/** The status [statusId] was deleted. */
data class StatusDeletedEvent(val statusId: String) : TimelineEvent

/** The user voted in the poll of status [statusId]; [poll] is the server's answer. */
data class PollVoteEvent(val statusId: String, val poll: Poll) : TimelineEvent

/** The user asked to see the results of the poll of status [statusId] without voting. */
data class PollShowResultsEvent(val statusId: String) : TimelineEvent

/** The user posted [status]. */
data class StatusComposedEvent(val status: Status) : TimelineEvent
