package api.instance;

/**
 * State carried for refresh across suspensions. On resume, s records the value and calls refresh
 * again.
 */
public final class InstanceRefreshContinuation extends xi.c_2 {

    public final InstanceRefresher source;
    public Object result;
    public int label;

    public InstanceRefreshContinuation(InstanceRefresher $source, kotlin.coroutines.Continuation $completion) {
        super($completion);
        source = $source;
    }

    @Override
    public final Object s(Object $result) {
        result = $result;
        // Flags the state machine as resumed before re-entering the suspend call.
        label |= Integer.MIN_VALUE;
        return source.refresh(null, this);
    }
}
