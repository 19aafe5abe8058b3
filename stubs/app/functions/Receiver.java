// Thin interface under an invented name: app.functions.Receiver is Media3 1.4.1's ListenerSet.Event, the
// one-method callback a listener set hands each listener to (invoke(listener)); app.animation.DispatchFunction
// implements it for the player's listener events.
package app.functions;

import androidx.media3.common.util.ListenerSet;

public interface Receiver extends ListenerSet.Event<Object> {
    @Override
    void invoke(Object listener);
}
