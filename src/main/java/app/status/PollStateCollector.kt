/*
 * Serves as a FlowCollector with two modes, picked by kind. In kind 0, the fields hold shared
 * press, hover and focus counters and an IndicationState. Each interaction updates a counter, and
 * the state is redrawn only when a derived flag changes. In kind 1, the fields hold a job holder,
 * a scope, a LatestValueFlow and a downstream collector. Each new value cancels and awaits the
 * previous job, then launches a fresh LatestValueBlock, so only the newest value is being handled.
 */
package app.status

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import app.flow.LatestValueBlock
import app.flow.LatestValueFlow
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PollStateCollector(
    userId: Serializable,
    flow: Any?,
    result: Any?,
    tag: Any?,
    kind: Int,
) : FlowCollector<Any?> {
    private val kind: Int
    private val userId: Serializable
    private val flow: Any?
    private val result: Any?
    private val tag: Any?

    init {
        this.kind = kind
        this.userId = userId
        this.flow = flow
        this.result = result
        this.tag = tag
    }

    override suspend fun emit(value: Any?) {
        if (this.kind == 0) {
            val interaction = value as Interaction
            val focusCount = this.result as Ref.IntRef
            val hoverCount = this.flow as Ref.IntRef
            val pressCount = this.userId as Ref.IntRef
            if (interaction is PressInteraction.Press) {
                pressCount.element++
            } else if (interaction is PressInteraction.Release) {
                // Release and Cancel both end a press, so each Press is undone by exactly one of
                // them.
                pressCount.element--
            } else if (interaction is PressInteraction.Cancel) {
                pressCount.element--
            } else if (interaction is HoverInteraction.Enter) {
                hoverCount.element++
            } else if (interaction is HoverInteraction.Exit) {
                hoverCount.element--
            } else if (interaction is FocusInteraction.Focus) {
                focusCount.element++
            } else if (interaction is FocusInteraction.Unfocus) {
                focusCount.element--
            }
            // Counts allow overlap. After two Presses and one Release, pressCount is 1, so the
            // state stays pressed until the second press ends.
            val pressed = pressCount.element > 0
            val hovered = hoverCount.element > 0
            val focused = focusCount.element > 0

            val state = this.tag as IndicationState
            // Changes are gathered so that invalidateDraw runs at most once per interaction, and
            // not at all if no flag changed.
            var invalidateNeeded = false
            if (state.isPressed != pressed) {
                state.isPressed = pressed
                invalidateNeeded = true
            }
            if (state.isHovered != hovered) {
                state.isHovered = hovered
                invalidateNeeded = true
            }
            if (state.isFocused != focused) {
                state.isFocused = focused
                invalidateNeeded = true
            }
            if (invalidateNeeded) {
                state.invalidateDraw()
            }
        } else {
            // The holder carries the previous job across emit calls. It is null before the first
            // value.
            val jobHolder = this.userId as Ref.ObjectRef<Job?>
            val job = jobHolder.element
            if (job != null) {
                val coroutineName = CancellationException("Child of the scoped flow was cancelled")
                // Cancel the previous child and wait for it before starting the next one
                job.cancel(coroutineName)
                // Joining waits for the cancelled block to finish before the next one is launched,
                // so two blocks never run at once.
                job.join()
            }

            // UNDISPATCHED starts the new block right away in the caller's thread, up to its first
            // suspension point.
            jobHolder.element = (this.flow as CoroutineScope).launch(
                start = CoroutineStart.UNDISPATCHED,
                block = LatestValueBlock(
                    this.result as LatestValueFlow,
                    this.tag as FlowCollector<Any?>,
                    value,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
