// Thin class under an invented name: foundation's ScrollScope (1.8.2), as the fling's animateDecay block
// (app.flow.CompositeLambda case 1) scrolls by each frame's delta: apply = scrollBy (the amount consumed).
package app.compose;

import androidx.compose.foundation.gestures.ScrollScope;

public final class FloatDecay {
    private final ScrollScope scope;

    public FloatDecay(ScrollScope scope) {
        this.scope = scope;
    }

    public float apply(float delta) {
        return scope.scrollBy(delta);
    }
}
