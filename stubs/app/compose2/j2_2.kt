// Stand-in under an invented name: an R8-merged FlowCollector class (kind picks the body, over three
// captured values a, b, c):
// - kind 0 is material3's FAB elevation collector: it keeps the live hover / focus / press
//   interactions in a (a MutableList), and on each one animates the elevation holder c (g1.n2_2) to
//   the latest, in scope b;
// - kind 6 is kotlinx-coroutines' stateIn collector (a = a Ref to the StateFlow, c = the deferred: the
//   first value makes the StateFlow and completes the deferred, later values update it);
// - kind 8 is animation's AnimatedEnterExit collector (produceState of "should dispose after exit":
//   true only when the exit finished and the shouldDisposeBlock c agrees; a = the produceState scope,
//   b = the transition).
// - kind 2 is the app's own: a1.SuspendTask kind 20's collector of screens.PageFragment's ui state (b = the
//   fragment): a state other than a (the one shown first) is shown; a null one shows c (the fallback).
// The merged class's other kinds are not written here.
package app.compose2

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class j2_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val interactions = a as MutableList<Interaction>
                when (val interaction = value as Interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                val target = interactions.lastOrNull()
                (b as CoroutineScope).launch { (c as g1.n2_2).animateElevation(target) }
            }
            2 -> {
                if (value != a) {
                    (b as screens.PageFragment).show((value ?: c) as screens.PageState?)
                }
            }
            6 -> {
                val ref = a as Ref.ObjectRef<MutableStateFlow<Any?>?>
                val state = ref.element
                if (state != null) {
                    state.value = value
                } else {
                    val created = MutableStateFlow(value)
                    ref.element = created
                    (c as CompletableDeferred<Result<Any?>>).complete(Result.success(created.asStateFlow()))
                }
            }
            8 -> {
                val owner = a as ProduceStateScope<Any?>
                val transition = b as Transition<EnterExitState>
                val shouldDispose = c as State<(EnterExitState, EnterExitState) -> Boolean>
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
