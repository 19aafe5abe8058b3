package app.coroutine2

/**
 * A state that the first commit's combine (SuspendAdapter kind 0, through SuspendBlock kind 0) merges
 * from several flows: the first one that is not [DefaultState] wins.
 */
interface State

/** The state of a source that has nothing to report. */
object DefaultState : State
