// Stand-in under a readable invented name: media3's Player as the queue tracker merged into
// app.media.BackgroundTask (kind 5) reads it: the current timeline and period index.
package mediaplayer;

import androidx.media3.common.Timeline;

public interface PlaybackController {
    Timeline getCurrentTimeline();

    int getCurrentPeriodIndex();
}
