// Stand-in under an invented name: ui MeasurePolicy.measure (Java can't call measure-3p2s80s):
// measure(policy, scope, measurables, constraints), constraints packed.
@file:JvmName("MeasureRule")

package app.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

@JvmName("measure")
fun measure(policy: MeasurePolicy, scope: MeasureScope, measurables: List<Measurable>, constraints: Constraints): MeasureResult =
    with(policy) { scope.measure(measurables, constraints) }
