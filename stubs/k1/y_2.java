// Stand-in under an invented name: runtime's internal CompositionImpl as app/core reaches it:
// A(value) = recordReadOf (the values read during composition), s(scope, instance) = invalidate
// (the scopes to recompose).
package k1;

import java.util.LinkedHashSet;
import java.util.Set;

public final class y_2 {
    public final Set<Object> observations = new LinkedHashSet<>();
    public final Set<q1_2> invalidations = new LinkedHashSet<>();

    public void A(Object value) {
        observations.add(value);
    }

    public void s(q1_2 scope, Object instance) {
        invalidations.add(scope);
    }
}
