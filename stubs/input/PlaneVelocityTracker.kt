// Stand-in under an invented name: foundation's private MouseWheelVelocityTracker (no public API):
// one ui VelocityTracker1D per axis over wheel deltas (differential data).
package input

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

class PlaneVelocityTracker {
    class AxisTracker {
        private val tracker = VelocityTracker1D(isDataDifferential = true)

        fun addPoint(value: Float, timeMillis: Long) {
            tracker.addDataPoint(timeMillis, value)
        }

        fun computeVelocity(maximumVelocity: Float): Float = tracker.calculateVelocity(maximumVelocity)
    }

    val xTracker: AxisTracker = AxisTracker()
    val yTracker: AxisTracker = AxisTracker()
}
