// Stand-in (invented name) for the gesture update app.flow.DelayedEmitLambda kind 3 runs on a
// controller's value: [step].count times adds [step].value (subtracts it when [reverse]); with
// [clampAtZero] the value does not go below zero.
package app.gesture

import androidx.compose.runtime.MutableLongState
import app.control.UpdateStep

fun runUpdate(target: MutableLongState, reverse: Boolean, clampAtZero: Boolean, step: UpdateStep) {
    repeat(step.count) {
        val next = target.longValue + if (reverse) -step.value else step.value
        target.longValue = if (clampAtZero) maxOf(0L, next) else next
    }
}
