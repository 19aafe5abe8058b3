// Thin interface under an invented name: app.state.l is media3 1.4.1's ListenerSet.IterationFinishedEvent
// as app.dispatch.ActionDispatcher implements it (MediaMetricsListener.onEvents): a(listener, events) gets
// the flags under their invented name (b6.n_2).
package app.state;

import android.util.SparseBooleanArray;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;

public interface l extends ListenerSet.IterationFinishedEvent<Object> {
    void a(Object listener, b6.n_2 events);

    @Override
    default void invoke(Object listener, FlagSet flags) {
        SparseBooleanArray set = new SparseBooleanArray(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            set.append(flags.get(i), true);
        }
        a(listener, new b6.n_2(set));
    }
}
