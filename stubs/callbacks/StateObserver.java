// Stand-in under an invented name: a Compose lifecycle observer (a LifecycleEventObserver lambda): each
// event goes to the handler.
package callbacks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class StateObserver implements LifecycleEventObserver {
    private final Function1 handler;

    public StateObserver(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        handler.invoke(event);
    }
}
