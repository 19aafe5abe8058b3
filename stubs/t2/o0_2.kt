// Stand-in under an invented name: Measurable.measure (Java can't name measure-BRTryo0).
// w(measurable, constraints) = measurable.measure(constraints).
@file:JvmName("o0_2")

package t2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

@JvmName("w")
fun w(measurable: Measurable, constraints: Constraints): Placeable = measurable.measure(constraints)
