// Stand-in under an invented name: foundation's internal clickable node as its tap handler reads
// it (app.core.SuspendLambdaDispatcher kind 4): enabled, and the onClick lambda.
package app.status;

import kotlin.jvm.functions.Function0;

public class StatusOwner {
    public boolean enabled;
    public Function0<?> listener;

    public StatusOwner(boolean enabled, Function0<?> listener) {
        this.enabled = enabled;
        this.listener = listener;
    }
}
