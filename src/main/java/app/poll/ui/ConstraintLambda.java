/*
 * Builds horizontal constraints for one layout child. `invoke` takes a `ConstraintScope` and ties
 * the child's start and end anchors either to the parent refs or to the captured `target`
 * reference. It then applies the scope against its refs. The int `type` picks one of a few fixed
 * linking patterns, so one class serves several call sites. Each branch casts its argument to
 * `ConstraintScope`, so any other argument fails with a `ClassCastException`.
 */
package app.poll.ui;

import constraint.ConstraintAnchor;
import constraint.ConstraintRefs;
import constraint.ConstraintScope;
import functions.Function1;
import kotlin.Unit;

public final class ConstraintLambda implements Function1 {
    /**
     * Branch selector for `invoke`: 0, 5 and 7 share one pattern; 1, 4 and any value outside 0 to
     * 7 share a second; 2 and 3 share a third; 6 stands alone.
     */
    public final int type;
    /**
     * Sibling reference whose start or end anchor the child is linked against.
     */
    public final ConstraintRefs target;

    public ConstraintLambda(ConstraintRefs target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * In every branch the links are set first, `applyTo` runs last against the scope's own refs,
     * and Unit is returned.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ConstraintScope constraintScope = (ConstraintScope) obj;
                // Both ends are bounded here: the start by the parent refs and the end by the
                // target's start. Cases 5 and 7 repeat this exactly.
                ConstraintAnchor.linkTo(constraintScope.start, constraintScope.refs.start, 0.0f, 6);
                ConstraintAnchor.linkTo(constraintScope.end, this.target.start, 0.0f, 6);
                ConstraintScope.applyTo(constraintScope, constraintScope.refs);
                return Unit.INSTANCE;
            case 1:
                ConstraintScope constraintScope2 = (ConstraintScope) obj;
                // Mirror of case 0: the start follows the target's end and the end follows the
                // parent's end. Case 4 and the default branch repeat it.
                ConstraintAnchor.linkTo(constraintScope2.start, this.target.end, 0.0f, 6);
                ConstraintAnchor.linkTo(constraintScope2.end, constraintScope2.refs.end, 0.0f, 6);
                ConstraintScope.applyTo(constraintScope2, constraintScope2.refs);
                return Unit.INSTANCE;
            case 2:
                ConstraintScope constraintScope3 = (ConstraintScope) obj;
                // Only the start anchor is linked, and with the arguments 4 and 4 instead of the
                // 0.0f and 6 used elsewhere. Case 3 is identical.
                ConstraintAnchor.linkTo(constraintScope3.start, this.target.end, 4, 4);
                ConstraintScope.applyTo(constraintScope3, constraintScope3.refs);
                return Unit.INSTANCE;
            case 3:
                ConstraintScope constraintScope4 = (ConstraintScope) obj;
                ConstraintAnchor.linkTo(constraintScope4.start, this.target.end, 4, 4);
                ConstraintScope.applyTo(constraintScope4, constraintScope4.refs);
                return Unit.INSTANCE;
            case 4:
                ConstraintScope constraintScope5 = (ConstraintScope) obj;
                ConstraintAnchor.linkTo(constraintScope5.start, this.target.end, 0.0f, 6);
                ConstraintAnchor.linkTo(constraintScope5.end, constraintScope5.refs.end, 0.0f, 6);
                ConstraintScope.applyTo(constraintScope5, constraintScope5.refs);
                return Unit.INSTANCE;
            case 5:
                ConstraintScope constraintScope6 = (ConstraintScope) obj;
                ConstraintAnchor.linkTo(constraintScope6.start, constraintScope6.refs.start, 0.0f, 6);
                ConstraintAnchor.linkTo(constraintScope6.end, this.target.start, 0.0f, 6);
                ConstraintScope.applyTo(constraintScope6, constraintScope6.refs);
                return Unit.INSTANCE;
            case 6:
                ConstraintScope constraintScope7 = (ConstraintScope) obj;
                // Like case 2 but with the arguments the other branches use, still linking only
                // the start anchor.
                ConstraintAnchor.linkTo(constraintScope7.start, this.target.end, 0.0f, 6);
                ConstraintScope.applyTo(constraintScope7, constraintScope7.refs);
                return Unit.INSTANCE;
            case 7:
                ConstraintScope constraintScope8 = (ConstraintScope) obj;
                ConstraintAnchor.linkTo(constraintScope8.start, constraintScope8.refs.start, 0.0f, 6);
                ConstraintAnchor.linkTo(constraintScope8.end, this.target.start, 0.0f, 6);
                ConstraintScope.applyTo(constraintScope8, constraintScope8.refs);
                return Unit.INSTANCE;
            default:
                ConstraintScope constraintScope9 = (ConstraintScope) obj;
                ConstraintAnchor.linkTo(constraintScope9.start, this.target.end, 0.0f, 6);
                ConstraintAnchor.linkTo(constraintScope9.end, constraintScope9.refs.end, 0.0f, 6);
                ConstraintScope.applyTo(constraintScope9, constraintScope9.refs);
                return Unit.INSTANCE;
        }
    }
}
