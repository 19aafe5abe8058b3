// Stands for androidx.constraintlayout.compose.ConstrainedLayoutReference (constraintlayout-compose 1.1.1)
// as app.poll.ui.ConstraintLambda names it: a reference made by ConstraintLayoutScope.createRef, with its
// start and end anchors (getStart, getEnd). x3.d_2 is the same under its invented name.
package constraint;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

public class ConstraintRefs {
    public final ConstrainedLayoutReference reference;
    public final ConstraintLayoutBaseScope.VerticalAnchor start;
    public final ConstraintLayoutBaseScope.VerticalAnchor end;

    public ConstraintRefs(ConstrainedLayoutReference reference) {
        this.reference = reference;
        this.start = reference.getStart();
        this.end = reference.getEnd();
    }
}
