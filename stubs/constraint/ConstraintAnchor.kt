// Stands for androidx.constraintlayout.compose.VerticalAnchorable.linkTo (constraintlayout-compose 1.1.1)
// as R8 left its linkTo$default: linkTo(anchorable, anchor, margin, mask); margin is in dp and counts
// unless mask bit 2 (margin not given) is set; goneMargin was never given (0 dp). Kotlin, because Java
// can't name the Dp-mangled linkTo. Used by app.poll.ui.ConstraintLambda and, as x3.e_2.b, PollLayoutFunction.
package constraint

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

object ConstraintAnchor {
    @JvmStatic
    fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) {
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
    }
}
