// Stand-in under an invented name: handlers.EventHandler is the handler that
// app.compose2.StepContinuation kind 11 runs on an executor for each flows.FlowEvent (a library type,
// not in the first commit), through tasks.ActionBlock kind 15. Written from that caller only.
package handlers

import flows.FlowEvent

/** Handles one event on the executor's thread and gives the result to emit. */
fun interface EventHandler {
    fun handle(event: FlowEvent): Any?
}
