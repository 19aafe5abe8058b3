/*
 * Continuation handed to TimelineCollector.c: on resume it stores the result, sets the sign bit of
 * labelBits, and re-enters c with itself.
 */
package app.jobs;

import app.coroutine.TimelineCollector;

public final class LoadContinuation extends xi.c_2 {
    public Object result;
    public int labelBits;
    public final TimelineCollector owner;

    public LoadContinuation(TimelineCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.c(null, this);
    }
}
