// Stand-in under an invented name: foundation's internal ScrollingLogic as its overscroll
// callback uses it (app.core.SuspendLambdaDispatcher kind 14): calculate(scope, delta, source) =
// performScroll, deltas and results as packed Offsets.
package app.compose;

import kotlin.jvm.functions.Function1;

public final class CursorHolder {
    /** The scroll scope the delta is dispatched in. */
    public Object startState;
    /** The NestedScrollSource of the delta. */
    public int endState;
    /** Dispatches a packed delta and gives back the packed consumed part. */
    private final Function1<Long, Long> dispatcher;

    public CursorHolder(Object scope, int source, Function1<Long, Long> dispatcher) {
        this.startState = scope;
        this.endState = source;
        this.dispatcher = dispatcher;
    }

    public long calculate(Object scope, long delta, int source) {
        return dispatcher != null ? dispatcher.invoke(delta) : delta;
    }
}
