// Stand-in under an invented name: runtime's CompositionImpl (internal) as compiled code calls it:
// A(value) = recordWriteOf(value) (the recomposer's write observer, g1/f2_2 kind 9, and its
// modified-values pass, app.core.SwitchContinuation kind 15), handed to the real composition when
// there is one; s(scope, instance) = invalidate (the scopes to recompose, kept here: the real
// invalidate is internal).
package k1;

import androidx.compose.runtime.ControlledComposition;

import java.util.LinkedHashSet;
import java.util.Set;

public final class y_2 {
    public final ControlledComposition composition;
    public final Set<Object> observations = new LinkedHashSet<>();
    public final Set<q1_2> invalidations = new LinkedHashSet<>();

    public y_2(ControlledComposition composition) {
        this.composition = composition;
    }

    public void A(Object value) {
        observations.add(value);
        if (composition != null) {
            composition.recordWriteOf(value);
        }
    }

    public void s(q1_2 scope, Object instance) {
        invalidations.add(scope);
    }
}
