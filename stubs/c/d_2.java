// Stand-in under an invented name: the reporting tasks of media3 1.4.1's MediaMetricsListener (lambdas R8
// merged into one class), which app.dispatch.ActionDispatcher hands to the listener's executor: kind 13
// reports a network event, 14 a playback error event, 16 a playback state event to the listener's
// PlaybackSession. The three-argument form (kind -1) is Retrofit 2.11.0's ExecutorCallbackCall
// delivery of a failure (la.a_2 kind 4, on the callback executor).
package c;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;

public final class d_2 implements Runnable {
    private final int kind;
    private final k6.j_2 listener;
    private final Object event;

    private ml.g_2 callback;

    public d_2(la.a_2 owner, ml.g_2 callback, Throwable error) {
        this(-1, null, error);
        this.callback = callback;
    }

    public d_2(int kind, k6.j_2 listener, Object event) {
        this.kind = kind;
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
        switch (kind) {
            case -1:
                callback.w((Throwable) event);
                return;
            case 13:
                listener.session.reportNetworkEvent((NetworkEvent) event);
                return;
            case 14:
                listener.session.reportPlaybackErrorEvent((PlaybackErrorEvent) event);
                return;
            case 16:
                listener.session.reportPlaybackStateEvent((PlaybackStateEvent) event);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
