// Thin class under an invented name: app.media.ListenerEvent is media3's ListenerSet.Event (media3-common
// 1.4.1), the event a player queues for each of its listeners; the player listener and analytics lambdas
// merged into app.ui.listener.ListenerAdapter implement onEvent, which the real invoke hands on to.
package app.media;

import androidx.media3.common.util.ListenerSet;

public interface ListenerEvent extends ListenerSet.Event<Object> {
    void onEvent(Object value);

    @Override
    default void invoke(Object listener) {
        onEvent(listener);
    }
}
