// Stand-in under an invented name: foundation's internal ScrollingLogic as its overscroll
// callback uses it (app.core.SuspendLambdaDispatcher kind 14): calculate(scope, delta, source) =
// performScroll, deltas and results as packed Offsets.
// The same class as app.compose.t1_2 (whose members it has); readable members other callers use:
// toOffset, reverseIfNeeded, toFloat, dispatchScroll(scope, delta, source), scrollScope.
package app.compose;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.jvm.functions.Function1;

public final class CursorHolder extends t1_2 {
    /** The scroll scope the delta is dispatched in. */
    public Object startState;
    /** The NestedScrollSource of the delta. */
    public int endState;
    /** Dispatches a packed delta and gives back the packed consumed part. */
    private final Function1<Long, Long> dispatcher;
    public ScrollScope scrollScope;

    public CursorHolder(Object scope, int source, Function1<Long, Long> dispatcher) {
        this.startState = scope;
        this.endState = source;
        this.dispatcher = dispatcher;
    }

    public long calculate(Object scope, long delta, int source) {
        return dispatcher != null ? dispatcher.invoke(delta) : delta;
    }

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
