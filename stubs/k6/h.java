// Thin class under an invented name: the API 31 media-metrics builders that R8 outlined from media3's
// MediaMetricsListener (merged into app.dispatch.ActionDispatcher): b() = new NetworkEvent.Builder(),
// c() = new PlaybackErrorEvent.Builder().
package k6;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;

public final class h {
    private h() {}

    public static NetworkEvent.Builder b() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder c() {
        return new PlaybackErrorEvent.Builder();
    }
}
