// Stand-in under a readable invented name: media3's MediaSourceList.ForwardingEventListener as its lambda,
// merged into app.media.BackgroundTask (kind 6), reads it: source = the media source list, whose
// analytics is the event listener (the analytics collector).
package exoplayer;

import analytics.PlaybackAnalytics;

public final class MediaEventForwarder {
    public final SourceList source;

    public MediaEventForwarder(SourceList source) {
        this.source = source;
    }

    /** MediaSourceList: analytics = its event listener. */
    public static final class SourceList {
        public final PlaybackAnalytics analytics;

        public SourceList(PlaybackAnalytics analytics) {
            this.analytics = analytics;
        }
    }
}
