// Stand-in under an invented name: material3's internal Animatable<Dp, *>.animateElevation(target, from, to)
// (androidx.compose.material3.internal.ElevationKt, JVM name animateElevation-rAjV9yQ; internal, so
// neither Kotlin nor Java can call it). An object, so the Kotlin caller's `h1.l.a(...)` resolves.
// Same body as the real one, with the same specs (ElevationDefaults), written with the public API.
package h1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

object l {
    private val outgoingEasing = CubicBezierEasing(0.40f, 0.0f, 0.60f, 1.0f)
    private val incoming = TweenSpec<Dp>(durationMillis = 120, easing = FastOutSlowInEasing)
    private val outgoing = TweenSpec<Dp>(durationMillis = 150, easing = outgoingEasing)
    private val hoveredOutgoing = TweenSpec<Dp>(durationMillis = 120, easing = outgoingEasing)

    @JvmStatic
    suspend fun a(animatable: Animatable<Dp, *>, target: Dp, from: Interaction?, to: Interaction?) {
        val spec: AnimationSpec<Dp>? = if (to != null) {
            when (to) {
                is PressInteraction.Press, is DragInteraction.Start,
                is HoverInteraction.Enter, is FocusInteraction.Focus -> incoming
                else -> null
            }
        } else if (from != null) {
            when (from) {
                is PressInteraction.Press, is DragInteraction.Start, is FocusInteraction.Focus -> outgoing
                is HoverInteraction.Enter -> hoveredOutgoing
                else -> null
            }
        } else {
            null
        }
        if (spec != null) animatable.animateTo(target, spec) else animatable.snapTo(target)
    }
}
