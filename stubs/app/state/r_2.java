// Thin class under an invented name: app.state.r_2 is media3 1.4.1's NetworkTypeObserver as the
// MediaMetricsListener body merged into app.dispatch.ActionDispatcher reads it: a(context) = getInstance,
// b() = getNetworkType.
package app.state;

import android.content.Context;

import androidx.media3.common.util.NetworkTypeObserver;

public final class r_2 {
    private final NetworkTypeObserver observer;

    private r_2(NetworkTypeObserver observer) {
        this.observer = observer;
    }

    public static r_2 a(Context context) {
        return new r_2(NetworkTypeObserver.getInstance(context));
    }

    public int b() {
        return observer.getNetworkType();
    }
}
