// Thin interface under an invented name: app.state.k_2 is media3 1.4.1's ListenerSet.Event as
// app.dispatch.ActionDispatcher implements it (MediaMetricsListener.onDownstreamFormatChanged): b(listener).
package app.state;

import androidx.media3.common.util.ListenerSet;

public interface k_2 extends ListenerSet.Event<Object> {
    void b(Object listener);

    @Override
    default void invoke(Object listener) {
        b(listener);
    }
}
