// Stand-in under an invented name: foundation-layout's BoxWithConstraintsScopeImpl (package-private,
// no public constructor). new c_2(measureScope, constraints) is the scope BoxWithConstraints builds in
// its measure lambda (constraints packed), with the real BoxScope's align/matchParentSize.
// The statics are the two fields of the scope the callers read (a = density, b = constraints). The
// scope's public face is BoxWithConstraintsScope, which gives constraints (Java can't call
// getConstraints-msEJaDk) and maxWidth but not the density: a gives a Density whose
// toDp(constraints.maxWidth) is the scope's maxWidth, the one use the callers make of it.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class c_2(private val density: Density, private val constraintsValue: Long) :
    BoxWithConstraintsScope, BoxScope by c_2Box.box() {

    override val constraints: Constraints get() = Constraints(constraintsValue)
    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }
    override val maxWidth: Dp
        get() = with(density) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }
    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }
    override val maxHeight: Dp
        get() = with(density) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }

    companion object {
        @JvmStatic
        fun a(scope: BoxWithConstraintsScope): Density {
            val constraints = scope.constraints
            val maxWidth = scope.maxWidth.value
            return if (constraints.hasBoundedWidth && maxWidth > 0f) Density(constraints.maxWidth / maxWidth) else Density(1f)
        }

        @JvmStatic
        @JvmName("b")
        fun b(scope: BoxWithConstraintsScope): Constraints = scope.constraints
    }
}
