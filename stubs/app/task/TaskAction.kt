// Stand-in under an invented name: app.task.TaskAction (also named coroutines.TaskAction) is the
// collector class R8 merged from two kotlinx.coroutines / Paging internals that hand each value of one
// flow on (index = which flow, when several are combined):
// - kind 0: kotlinx.coroutines' SendingCollector: each value is sent to the channel (target);
// - kind 1: Paging's combineWithoutBatching: each value goes to the UnbatchedFlowCombiner
//   (app.content.ContentHolder kind 20) as onNext(index, value).
package app.task

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class TaskAction(private val index: Int, private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as SendChannel<Any?>).send(value)
            1 -> (target as app.content.ContentHolder).onNext(index, value)
            else -> throw UnsupportedOperationException("app.task.TaskAction kind $kind")
        }
    }
}
