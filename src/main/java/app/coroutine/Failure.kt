package app.coroutine

/** A caught error as a flow's value: what a flow's catch (SuspendBlock kind 1) emits in its place. */
data class Failure(val error: Throwable)
