/*
 * Holds a suspended call's resume state: s stores the resumed value, sets the sign bit of label,
 * and re-enters owner.execute with itself.
 */
package app.coroutine;

public final class ContinuationWrapper extends xi.c_2 {
    public int label;
    public final SuspendingOperation owner;
    public Object result;

    public ContinuationWrapper(SuspendingOperation owner, vi.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
