// Stand-in under an invented name: foundation's MouseWheelScrollingLogic (internal) as its
// event loop reads it: b = the ScrollingLogic it scrolls (f0.t1_2), e = the density, f = the channel
// of wheel deltas, g = the job receiving them. Static a(state, logic, delta, threshold, speed) =
// dispatchMouseWheelScroll: the stand-in applies each delta at once (the real one animates large
// deltas over up to 100 ms); a delta is a Delta.
package c8

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Job

class a_2(@JvmField val b: f0.t1_2, @JvmField val e: Density, @JvmField val f: Any?) {
    @JvmField
    var g: Job? = null

    /** foundation's MouseWheelScrollDelta (internal): the delta (a packed Offset) and whether to skip animating it. */
    class Delta(@JvmField val value: Long, @JvmField val shouldApplyImmediately: Boolean)

    companion object {
        /** NestedScrollSource.UserInput's value. */
        private const val USER_INPUT = 1

        @JvmStatic
        suspend fun a(state: a_2, logic: f0.t1_2, delta: Any?, threshold: Float, speed: Float) {
            val scrollDelta = delta as Delta
            logic.f(MutatePriority.UserInput) { it.scrollBy(scrollDelta.value, USER_INPUT) }
        }
    }
}
