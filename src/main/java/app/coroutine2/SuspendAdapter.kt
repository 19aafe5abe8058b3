/*
 * A Flow whose collection strategy is chosen by the integer kind, with delegate cast to whatever
 * that strategy needs. The two secondary constructors fix the kind for a plain suspend function or
 * for a block with a FlowCollector receiver. The file-level suppression lets it reach kotlinx
 * internals: combineInternal, SafeCollector and AbortFlowException. Any kind outside 0–6 treats
 * delegate as another SuspendAdapter and forwards to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine2

import app.flow.EmitterAdapter
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal

/** Flow whose collecting behaviour is selected by [kind], working on [delegate]. */
class SuspendAdapter(
    val kind: Int,
    val delegate: Any?,
) : Flow<Any?> {

    /**
     * Collecting calls the function once and emits its single result.
     */
    constructor(block: suspend () -> Any?) : this(FROM_FUNCTION, block)

    /**
     * The block runs with a SafeCollector as receiver, in the same way as the flow builder.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(SAFE_BUILDER, block)

    /**
     * The delegate must match the type this kind expects; a mismatch throws ClassCastException
     * only when collection starts.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            COMBINE -> {
                // Combines the state flows and emits the first non-default state
                @Suppress("UNCHECKED_CAST")
                val flows = delegate as Array<Flow<State>>
                // The factory allocates one slot per source flow, and SuspendBlock(0) receives the
                // collector and the latest values.
                @Suppress("UNCHECKED_CAST")
                collector.combineInternal(
                    flows,
                    { arrayOfNulls<State>(flows.size) },
                    SuspendBlock(0) as suspend FlowCollector<Any?>.(Array<State>) -> Unit,
                )
            }

            FORWARD_HOLDER -> {
                val holder = delegate as uj.x0_2
                holder.i.collect(EmitterAdapter(collector, 7))
            }

            FORWARD -> {
                (delegate as uj.r_2).collect(EmitterAdapter(collector, 9))
            }

            FROM_FUNCTION -> {
                // Emits the result of the suspend function
                @Suppress("UNCHECKED_CAST")
                val result = (delegate as suspend () -> Any?).invoke()
                // If the function throws, nothing is emitted and the exception propagates to the
                // collector's caller.
                collector.emit(result)
            }

            FROM_ARRAY -> {
                val items = delegate as Array<Any?>
                // Items are emitted in array order, and an empty array completes without emitting
                // anything.
                for (item in items) {
                    collector.emit(item)
                }
            }

            ABORTABLE -> {
                // Aborts made with this collect call's own marker end the flow quietly
                val owner = Any()
                val state = hj.t()
                try {
                    (delegate as uj.w_2).collect(g1.j2_2(state, collector, owner, 5))
                } catch (e: AbortFlowException) {
                    // The check compares identity, so aborts with any other owner are rethrown for
                    // their own collector to handle.
                    if (e.owner !== owner) {
                        throw e
                    }
                }
            }

            SAFE_BUILDER -> {
                // SafeCollector checks that emissions happen in the collecting coroutine's
                // context.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (delegate as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // This runs in finally, so it is released whether the block completes, throws
                    // or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }

            else -> {
                (delegate as SuspendAdapter).collect(EmitterAdapter(collector, 13))
            }
        }
    }

    companion object {
        private const val COMBINE = 0
        private const val FORWARD_HOLDER = 1
        private const val FORWARD = 2
        private const val FROM_FUNCTION = 3
        private const val FROM_ARRAY = 4
        private const val ABORTABLE = 5
        private const val SAFE_BUILDER = 6
    }
}
