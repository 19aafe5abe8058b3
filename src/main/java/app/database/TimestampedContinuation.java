/*
 * Carries the suspended state of PollFetcher.loadPollState: s stores the resumed value, sets the
 * top bit of label (0x80000000 equals Integer.MIN_VALUE) and calls loadPollState again with 0L,
 * null and itself.
 */
package app.database;

public final class TimestampedContinuation extends xi.c_2 {

    public PollFetcher store;
    public String owner;
    public long id;

    public final PollFetcher store2;
    public Object result;
    public int label;

    public TimestampedContinuation(PollFetcher $store, xi.c_2 $completion) {
        super($completion);
        store2 = $store;
    }

    @Override
    public final Object s(Object $result) {
        result = $result;
        // Flags the state machine as resumed before re-entering the suspend call.
        label |= 0x80000000;
        return PollFetcher.loadPollState(store2, 0L, null, this);
    }
}
