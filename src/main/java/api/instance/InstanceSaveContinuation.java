/*
 * Carries the suspended state of CropResult.saveInstanceInfo between steps: s stores the value it
 * is resumed with, marks label and hands itself back to saveInstanceInfo, which continues from the
 * recorded step.
 */
package api.instance;

public final class InstanceSaveContinuation extends xi.c_2 {

    public CropResult cache;

    public final CropResult repository;
    public Object result;
    public int label;

    public InstanceSaveContinuation(CropResult $repository, kotlin.coroutines.Continuation $completion) {
        super($completion);
        repository = $repository;
    }

    @Override
    public final Object s(Object $result) {
        result = $result;
        // Flags the state machine as resumed before re-entering the suspend call.
        label |= Integer.MIN_VALUE;
        return repository.saveInstanceInfo(this);
    }
}
