// Stand-in under an invented name: foundation's internal ScrollingLogic under a second invented name
// (the same class as app.compose.t1_2): toOffset, reverseIfNeeded, toFloat, dispatchScroll(scope,
// delta, source) in readable names; scrollScope = the scope scrolls run in.
package app.compose;

import androidx.compose.foundation.gestures.ScrollScope;

public class CursorHolder extends t1_2 {
    public ScrollScope scrollScope;

    public long toOffset(float delta) {
        return h(delta);
    }

    public float reverseIfNeeded(float delta) {
        return reverseDirection ? -delta : delta;
    }

    public float toFloat(long offset) {
        return g(offset);
    }

    public long dispatchScroll(ScrollScope scope, long delta, int source) {
        return c(scope, delta, source);
    }
}
