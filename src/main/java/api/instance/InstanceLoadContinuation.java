/*
 * Carries the suspended state of CropResult.loadInstanceInfo between steps: s stores the value it
 * is resumed with, marks label and hands itself back to loadInstanceInfo, which continues from the
 * recorded step.
 */
package api.instance;

public final class InstanceLoadContinuation extends xi.c_2 {

    public String key;

    public final CropResult repository;
    public Object result;
    public int label;

    public InstanceLoadContinuation(CropResult $repository, kotlin.coroutines.Continuation $completion) {
        super($completion);
        repository = $repository;
    }

    @Override
    public final Object s(Object $result) {
        result = $result;
        // Flags the state machine as resumed before re-entering the suspend call.
        label |= Integer.MIN_VALUE;
        return repository.loadInstanceInfo(this);
    }
}
