// Stand-in under a readable invented name: media3's DefaultAnalyticsCollector.MediaPeriodQueueTracker
// (private there) as its queue-update body, merged into app.media.BackgroundTask (kind 5), uses it:
// queue (an immutable list of PeriodId), playingPeriod, readingPeriod, currentPeriod, period (the scratch
// TimelinePeriod); findCurrentPeriod = the queue entry in the player's current period;
// updateTimelines = the timeline each queued period is in.
package queuetracking;

import androidx.media3.common.Timeline;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import mediaplayer.PlaybackController;
import mediaplayer.TimelinePeriod;
import mediasource.PeriodId;

public final class PeriodQueueTracker {
    public Object queue = java.util.Collections.emptyList();
    public Object playingPeriod;
    public PeriodId readingPeriod;
    public Object currentPeriod;
    public Object period = new TimelinePeriod();
    public final Map<PeriodId, Timeline> timelines = new HashMap<>();

    public static PeriodId findCurrentPeriod(PlaybackController player, Object queue, PeriodId playingPeriod,
            TimelinePeriod period) {
        Timeline timeline = player.getCurrentTimeline();
        Object periodUid = timeline.isEmpty() ? null
                : timeline.getPeriod(player.getCurrentPeriodIndex(), period.period, true).uid;
        for (Object entry : (List<?>) queue) {
            PeriodId id = (PeriodId) entry;
            if (id.id.periodUid.equals(periodUid)) {
                return id;
            }
        }
        if (((List<?>) queue).isEmpty() && playingPeriod != null && playingPeriod.id.periodUid.equals(periodUid)) {
            return playingPeriod;
        }
        return null;
    }

    public void updateTimelines(Timeline timeline) {
        timelines.clear();
        for (Object entry : (List<?>) queue) {
            PeriodId id = (PeriodId) entry;
            if (timeline.getIndexOfPeriod(id.id.periodUid) != -1) {
                timelines.put(id, timeline);
            }
        }
    }
}
