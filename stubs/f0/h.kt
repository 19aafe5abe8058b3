// Stand-in under an invented name: foundation's internal ContentInViewNode (no public API), the part of
// a scroll container that scrolls requested child rectangles into view, with the members R8 left to
// its callers: D = viewport size (packed IntSize), z = the request queue (f0.a_2), B = tracking the
// focused child, Y0() = the focused child's bounds, E = an animation is running, Z0(size, rect) = the
// rect is as visible as it can be, a1() = launch the scroll animation; scrollDelta / beforeFrame /
// afterFrame are the animation's steps (also reached as foundation.ScrollIntoViewNode); y = reverse
// direction, x = the scrolling logic (app.compose.t1_2) its scroll steps go through, b1(size, rect) =
// the relocation offset (packed Offset), static X0(node, spec) = calculateScrollDelta with an
// f0.d_2 spec (Java callers).
package f0

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import foundation.ScrollAnimation
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class h(
    private val orientation: Orientation,
    private val reverseDirection: Boolean,
    private val scrollState: ScrollableState,
    private val spec: BringIntoViewSpec,
    private val scope: CoroutineScope,
) {
    /** The viewport size, as a packed IntSize. */
    @JvmField
    var D: Long = 0L

    @JvmField
    val z: a_2 = a_2()

    @JvmField
    var B: Boolean = false

    /** Bounds of the focused child, kept in view while [B] is set. */
    var focusedChildBounds: Rect? = null

    @JvmField
    var E: Boolean = false

    @JvmField
    var y: Boolean = reverseDirection

    @JvmField
    var x: app.compose.t1_2? = null

    fun Y0(): Rect? = focusedChildBounds

    private fun viewport(size: Long): IntSize = IntSize((size ushr 32).toInt(), size.toInt())

    /** The scroll that brings [rect] into a viewport of [size], per axis. */
    private fun deltaFor(rect: Rect, size: IntSize): Offset = when (orientation) {
        Orientation.Vertical -> Offset(0f, spec.calculateScrollDistance(rect.top, rect.bottom - rect.top, size.height.toFloat()))
        Orientation.Horizontal -> Offset(spec.calculateScrollDistance(rect.left, rect.right - rect.left, size.width.toFloat()), 0f)
    }

    /** The offset (packed) that brings [rect] into a viewport of [size]. */
    fun b1(size: Long, rect: Rect): Long = deltaFor(rect, viewport(size)).packedValue

    /** Whether [rect] is as visible as it can be in a viewport of [size]. */
    fun Z0(size: Long, rect: Rect): Boolean {
        val delta = deltaFor(rect, viewport(size))
        return abs(delta.x) <= 0.5f && abs(delta.y) <= 0.5f
    }

    /** The scroll (along the axis) that brings the newest request, or the focused child, into view. */
    fun scrollDelta(spec: BringIntoViewSpec): Float {
        if (D == 0L) return 0f
        val rect = if (z.a.k != 0) (z.a.i[z.a.k - 1] as g_2).a.a() else if (B) focusedChildBounds else null
        rect ?: return 0f
        val delta = deltaFor(rect, viewport(D))
        return if (orientation == Orientation.Vertical) delta.y else delta.x
    }

    /** Scrolls by this frame's [delta]; a scroll the container doesn't take cancels the animation. */
    fun beforeFrame(animation: ScrollAnimation, animationJob: Job, scope: ScrollScope, delta: Float) {
        val sign = if (reverseDirection) 1f else -1f
        val consumed = sign * scope.scrollBy(sign * delta)
        if (abs(consumed) < abs(delta)) {
            animationJob.cancel("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)")
        }
        z.resumeAndRemoveWhile { bounds -> bounds == null || Z0(D, bounds) }
    }

    /** Retargets the animation at the scroll still needed after the frame. */
    fun afterFrame(animation: ScrollAnimation, spec: BringIntoViewSpec) {
        animation.value = scrollDelta(spec)
    }

    /** Starts the scroll animation that brings the queued requests into view. */
    fun a1() {
        check(!E) { "launchAnimation called when previous animation was running" }
        val animation = ScrollAnimation(spec.scrollAnimationSpec)
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            var cause: CancellationException? = null
            val animationJob = coroutineContext.job
            try {
                E = true
                scrollState.scroll(MutatePriority.UserInput) {
                    animation.value = scrollDelta(spec)
                    animation.animateToZero(
                        { delta -> beforeFrame(animation, animationJob, this, delta) },
                        { afterFrame(animation, spec) },
                    )
                }
                z.resumeAndRemoveAll()
            } catch (e: CancellationException) {
                cause = e
                throw e
            } finally {
                E = false
                z.cancelAndRemoveAll(cause)
                B = false
            }
        }
    }

    companion object {
        /** How far to scroll so that the newest request (or the focused child) comes into view, with [spec]. */
        @JvmStatic
        fun X0(node: h, spec: d_2): Float {
            if (node.D == 0L) return 0f
            var target: Rect? = null
            val requests = node.z.a
            var index = requests.k - 1
            while (index >= 0 && target == null) {
                target = (requests.i[index] as g_2).a.a()
                index--
            }
            if (target == null) {
                if (!node.B) return 0f
                target = node.Y0() ?: return 0f
            }
            val size = node.viewport(node.D)
            return if (node.orientation == Orientation.Vertical) {
                spec.a(target.top, target.bottom - target.top, size.height.toFloat())
            } else {
                spec.a(target.left, target.right - target.left, size.width.toFloat())
            }
        }
    }
}
