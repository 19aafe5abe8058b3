// Stands for androidx.constraintlayout.compose.ConstrainScope (constraintlayout-compose 1.1.1) under its
// invented name, as app.poll.ui.PollLayoutFunction reads it: c = parent, d = start, f = end (R8 dropped
// absoluteLeft, so top is e); a(scope, other) = centerVerticallyTo(other) with the default bias. x3.j_2.b
// wraps the real scope the library hands a constrainAs block in one of these.
package x3;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import constraint.ConstraintScope;

public class c_2 extends ConstraintScope {
    public final d_2 c;
    public final VerticalAnchorable d;
    public final VerticalAnchorable f;

    public c_2(ConstrainScope scope, j_2 owner) {
        super(scope, new d_2(owner, scope.getParent()));
        this.c = (d_2) refs;
        this.d = start;
        this.f = end;
    }

    public static void a(c_2 scope, d_2 other) {
        applyTo(scope, other);
    }
}
