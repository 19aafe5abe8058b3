// Stand-in under an invented name: an R8-merged FlowCollector class (kind picks the body). Kind 8 is
// animation's AnimatedEnterExit collector (produceState of "should dispose after exit": true only
// when the exit finished and the shouldDisposeBlock agrees); kind 6 is kotlinx-coroutines' stateIn
// collector (the first value makes the StateFlow and completes the deferred, later values update it).
// The other kinds of the merged class (0, 2) are not written here.
package app.compose2

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class j2_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> {
                val ref = first as Ref.ObjectRef<MutableStateFlow<Any?>?>
                val state = ref.element
                if (state != null) {
                    state.value = value
                } else {
                    val created = MutableStateFlow(value)
                    ref.element = created
                    (third as CompletableDeferred<Result<Any?>>).complete(Result.success(created.asStateFlow()))
                }
            }
            8 -> {
                val owner = first as ProduceStateScope<Any?>
                val transition = second as Transition<EnterExitState>
                val shouldDispose = third as State<(EnterExitState, EnterExitState) -> Boolean>
                owner.value = if (value as Boolean) {
                    shouldDispose.value(transition.currentState, transition.targetState)
                } else {
                    false
                }
            }
            else -> throw UnsupportedOperationException("app.compose2.j2_2 kind $kind is not in this stand-in")
        }
    }
}
