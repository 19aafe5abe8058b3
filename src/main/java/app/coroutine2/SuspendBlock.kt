package app.coroutine2

import app.coroutine.Failure
import kotlinx.coroutines.flow.FlowCollector

/** Suspend block of two arguments whose work is selected by [kind]. */
class SuspendBlock(val kind: Int) : suspend (Any?, Any?) -> Any? {

    /**
     * The kind fixes how both arguments are cast, so a caller passing the wrong types fails with
     * ClassCastException on the first call.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Emits the first state that differs from the default one, or the default state
                @Suppress("UNCHECKED_CAST")
                val collector = first as FlowCollector<Any?>
                @Suppress("UNCHECKED_CAST")
                val states = second as Array<State?>
                // Earlier entries win, so [Default, A, B] emits A. An empty array, or one holding
                // only DefaultState, emits DefaultState.
                collector.emit(states.firstOrNull { it != DefaultState } ?: DefaultState)
                return Unit
            }

            1 -> {
                // Emits the caught error wrapped in a Failure
                @Suppress("UNCHECKED_CAST")
                val collector = first as FlowCollector<Any?>
                collector.emit(Failure(second as Throwable))
                return Unit
            }

            else -> {
                // Cancels the job of the previous value and continues with the next one
                val previous = first as z7.f0_2
                val next = second as z7.f0_2
                (previous.b.m_2 as rj.m1_2).cancel(null)
                return next
            }
        }
    }
}
