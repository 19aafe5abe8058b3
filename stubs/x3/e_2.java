// Stands for androidx.constraintlayout.compose.VerticalAnchorable.linkTo$default (constraintlayout-compose
// 1.1.1) under its invented name (app.poll.ui.PollLayoutFunction): b(anchorable, anchor, margin, mask),
// handed on to constraint.ConstraintAnchor.linkTo.
package x3;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import constraint.ConstraintAnchor;

public final class e_2 {
    private e_2() {
    }

    public static void b(VerticalAnchorable anchorable, ConstraintLayoutBaseScope.VerticalAnchor anchor, float margin, int mask) {
        ConstraintAnchor.linkTo(anchorable, anchor, margin, mask);
    }
}
