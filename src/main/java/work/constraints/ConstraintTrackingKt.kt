package work.constraints

import app.content.Worker
import app.conversation.Data
import callbacks.StateCallback
import uj.Flows
import coroutines.TransformFlow
import logging.Logger2
import state.FilteredFlow
import state.NotMetState

val TAG: String = Logger2.tag("ConstraintTrkngWrkr")

// Tracks the constraints of the given work and suspends until the first resulting state, returning its reason code.
suspend fun awaitConstraints(worker: Worker, data: Data): Int {
    // The first value passing the filter must be a NotMetState, or the cast throws; its reason
    // becomes the result.
    return (Flows.first(
        FilteredFlow(2, TransformFlow(worker.track(data), StateCallback(3, data, null), 1))
        ) as NotMetState).reason
}
