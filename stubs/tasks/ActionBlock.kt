// Stand-in under an invented name: tasks.ActionBlock is the suspend block that
// app.compose2.StepContinuation kind 11 hands to withContext (a merged library lambda not in the first
// commit; only its kind 15 is named, as ActionBlock(15, event, handler, null)). Kind 15 runs the handler
// on the event, in the context withContext gives it (the executor's dispatcher).
package tasks

import flows.FlowEvent
import handlers.EventHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ActionBlock(
    private val kind: Int,
    private val event: FlowEvent,
    private val handler: EventHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 15) { "ActionBlock kind $kind is not known" }
        return handler.handle(event)
    }
}
