/*
 * Carries the suspended state of CropResult.fetchInstanceInfo between steps: s stores the value it
 * is resumed with, marks label and hands itself back to fetchInstanceInfo, which continues from
 * the recorded step.
 */
package api.instance;

public final class InstanceFetchContinuation extends xi.c_2 {

    public CropResult resultHolder;
    public t9.c_2 cache;

    public final CropResult owner;
    public Object result;
    public int label;

    public InstanceFetchContinuation(CropResult $owner, kotlin.coroutines.Continuation $completion) {
        super($completion);
        owner = $owner;
    }

    @Override
    public final Object s(Object $result) {
        result = $result;
        // Flags the state machine as resumed before re-entering the suspend call.
        label |= Integer.MIN_VALUE;
        return CropResult.fetchInstanceInfo(owner, null, this);
    }
}
