// Thin class under an invented name: the API 31 media-metrics calls that R8 outlined from media3 1.4.1's
// MediaMetricsListener (merged into app.dispatch.ActionDispatcher): p(builder, type) =
// PlaybackMetrics.Builder.setDrmType, h() = new PlaybackStateEvent.Builder().
package c3;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;

public final class a_2 {
    private a_2() {}

    public static void p(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static PlaybackStateEvent.Builder h() {
        return new PlaybackStateEvent.Builder();
    }
}
