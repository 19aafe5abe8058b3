// Stand-in under a readable invented name: media3's MediaPeriodQueue as its queue-update lambda, merged into
// app.media.BackgroundTask (kind 5), reads it: analytics = the analytics collector.
package exoplayer;

import analytics.PlaybackAnalytics;

public final class PlaybackQueueOwner {
    public final PlaybackAnalytics analytics;

    public PlaybackQueueOwner(PlaybackAnalytics analytics) {
        this.analytics = analytics;
    }
}
