// Stands for androidx.constraintlayout.compose.ConstrainScope (constraintlayout-compose 1.1.1), the receiver
// of a constrainAs block, as app.poll.ui.ConstraintLambda names it: start and end are its getStart/getEnd
// anchorables, refs its parent; applyTo(scope, parent) = centerVerticallyTo(parent) (default bias, the
// two-argument form R8 made of centerVerticallyTo$default). x3.c_2 is the same under its invented name.
package constraint;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

public class ConstraintScope {
    public final ConstrainScope scope;
    public final VerticalAnchorable start;
    public final VerticalAnchorable end;
    public final ConstraintRefs refs;

    public ConstraintScope(ConstrainScope scope, ConstraintRefs parent) {
        this.scope = scope;
        this.start = scope.getStart();
        this.end = scope.getEnd();
        this.refs = parent;
    }

    public static void applyTo(ConstraintScope scope, ConstraintRefs parent) {
        scope.scope.centerVerticallyTo(parent.reference, 0.5f);
    }
}
