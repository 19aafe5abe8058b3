// Stand-in under an invented name: flows.FlowEvent is the value type of the flow that
// app.compose2.StepContinuation kind 11 collects (a library's event, not in the first commit). The
// caller reads no member of it: it only hands each event to a handlers.EventHandler.
package flows

/** An event a collector hands to its [handlers.EventHandler]. */
interface FlowEvent
