// Stand-in under an invented name: the two fields of foundation-layout's BoxWithConstraintsScopeImpl
// the callers read (a = density, b = constraints). The scope's public face is BoxWithConstraintsScope,
// which gives constraints (Java can't call getConstraints-msEJaDk) and maxWidth but not the density:
// a gives a Density whose toDp(constraints.maxWidth) is the scope's maxWidth, the one use the callers
// make of it.
@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

fun a(scope: BoxWithConstraintsScope): Density {
    val constraints = scope.constraints
    val maxWidth = scope.maxWidth.value
    return if (constraints.hasBoundedWidth && maxWidth > 0f) Density(constraints.maxWidth / maxWidth) else Density(1f)
}

@JvmName("b")
fun b(scope: BoxWithConstraintsScope): Constraints = scope.constraints
