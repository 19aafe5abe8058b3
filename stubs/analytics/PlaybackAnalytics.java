// Stand-in under a readable invented name: media3's DefaultAnalyticsCollector as the bodies merged into
// app.media.BackgroundTask use it: queueTracker, player, onMediaEvent = onDownstreamFormatChanged (the
// format loaded for a period goes to every listener).
package analytics;

import java.util.concurrent.CopyOnWriteArrayList;
import mediaplayer.PlaybackController;
import mediasource.LoadData;
import mediasource.PeriodId;
import queuetracking.PeriodQueueTracker;

public final class PlaybackAnalytics {
    public final PeriodQueueTracker queueTracker = new PeriodQueueTracker();
    public final PlaybackController player;
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public PlaybackAnalytics(PlaybackController player) {
        this.player = player;
    }

    public void onMediaEvent(int windowIndex, PeriodId periodId, LoadData loadData) {
        for (Listener listener : listeners) {
            listener.onDownstreamFormatChanged(windowIndex, periodId, loadData);
        }
    }

    /** AnalyticsListener.onDownstreamFormatChanged. */
    public interface Listener {
        void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData);
    }
}
