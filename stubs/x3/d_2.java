// Stands for androidx.constraintlayout.compose.ConstrainedLayoutReference (constraintlayout-compose 1.1.1)
// under its invented name (app.poll.ui.StatusActionsContent, PollLayoutFunction): d = start, f = end
// (R8 dropped the unused absoluteLeft, so top is e); owner is the x3.j_2 whose createRef (d()) made it.
package x3;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.LayoutReference;
import constraint.ConstraintRefs;

public class d_2 extends ConstraintRefs implements o_2 {
    public final j_2 owner;
    public final ConstraintLayoutBaseScope.VerticalAnchor d;
    public final ConstraintLayoutBaseScope.VerticalAnchor f;

    public d_2(j_2 owner, ConstrainedLayoutReference reference) {
        super(reference);
        this.owner = owner;
        this.d = start;
        this.f = end;
    }

    @Override
    public LayoutReference reference() {
        return reference;
    }
}
