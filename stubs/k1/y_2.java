// Stand-in under an invented name: runtime's CompositionImpl (internal) as the recomposer's write observer
// calls it: A(value) = recordWriteOf(value), handed to the real composition.
package k1;

import androidx.compose.runtime.ControlledComposition;

public final class y_2 {
    public final ControlledComposition composition;

    public y_2(ControlledComposition composition) {
        this.composition = composition;
    }

    public void A(Object value) {
        composition.recordWriteOf(value);
    }
}
