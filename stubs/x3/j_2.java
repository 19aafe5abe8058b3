// Stands for androidx.constraintlayout.compose.ConstraintLayoutScope (constraintlayout-compose 1.1.1) under
// its invented name (app.poll.ui.StatusActionsContent, the inlined ConstraintLayout content), over a real
// scope: b = helpersHashCode (read back after each call that changes it), e = createRefs()'s cached
// object, d() = createRef, c(refs) = createHorizontalChain(refs) (Spread), e() = reset,
// b(modifier, ref, block) = modifier.constrainAs(ref, block), block getting the real ConstrainScope as an x3.c_2.
// j_2(scope) stands over the scope a library ConstraintLayout hands its content (TimelineComposables.StatusActionsOutline).
package x3;

import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ChainStyle;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.LayoutReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class j_2 {
    public final ConstraintLayoutScope scope;
    public int b;
    public b_2 e;

    public j_2() {
        this(new ConstraintLayoutScope());
    }

    public j_2(ConstraintLayoutScope scope) {
        this.scope = scope;
        this.b = scope.getHelpersHashCode();
    }

    public d_2 d() {
        return new d_2(this, scope.createRef());
    }

    public void c(o_2[] refs) {
        LayoutReference[] references = new LayoutReference[refs.length];
        for (int i = 0; i < refs.length; i++) {
            references[i] = refs[i].reference();
        }
        scope.createHorizontalChain(references, ChainStyle.Companion.getSpread());
        b = scope.getHelpersHashCode();
    }

    public void e() {
        scope.reset();
        b = scope.getHelpersHashCode();
    }

    public static Modifier b(Modifier modifier, d_2 ref, Function1 block) {
        return ref.owner.scope.constrainAs(modifier, ref.reference, scope -> {
            block.invoke(new c_2(scope, ref.owner));
            return Unit.INSTANCE;
        });
    }
}
