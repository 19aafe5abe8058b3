// Stand-in under an invented name: a Compose library FlowCollector (an internal lambda, no public API)
// that collects an interaction source's interactions together with a coroutine scope and an
// Animatable. Which animation it runs is not known from the callers; this stand-in keeps the active
// press/hover/focus/drag interactions in arrival order (newest last), as those collectors do.
package app.gesture

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class b1_2(
    @JvmField val scope: CoroutineScope,
    @JvmField val animatable: Animatable<*, *>,
) : FlowCollector<Interaction> {
    /** The interactions that have started and not ended yet, newest last. */
    val active: MutableList<Interaction> = mutableListOf()

    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press, is HoverInteraction.Enter,
            is FocusInteraction.Focus, is DragInteraction.Start -> active.add(value)
            is PressInteraction.Release -> active.remove(value.press)
            is PressInteraction.Cancel -> active.remove(value.press)
            is HoverInteraction.Exit -> active.remove(value.enter)
            is FocusInteraction.Unfocus -> active.remove(value.focus)
            is DragInteraction.Stop -> active.remove(value.start)
            is DragInteraction.Cancel -> active.remove(value.start)
        }
    }
}
