// Stand-in under an invented name: the packed value of a boxed ui-unit Constraints, which the callers
// read as a field (Java can't call unbox-impl): value(constraints) returns it as a long.
@file:JvmName("Constraints")

package app.unit

import androidx.compose.ui.unit.Constraints

@JvmName("value")
fun value(constraints: Any): Constraints = constraints as Constraints
