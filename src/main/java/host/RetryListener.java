package host;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The retry button under a list's load error (app.core.AsyncTask kind 8): loads the rows again.
 * kind 1 sits under a network error, 0 under any other error.
 */
public final class RetryListener implements Function0<Unit> {
    private final ListHost host;
    private final int kind;

    public RetryListener(ListHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        host.retry();
        return Unit.INSTANCE;
    }
}
