// Thin class under a readable invented name: media3's Timeline.Period (final there), the scratch period the
// queue tracker merged into app.media.BackgroundTask reads the player's timeline into.
package mediaplayer;

import androidx.media3.common.Timeline;

public final class TimelinePeriod {
    public final Timeline.Period period = new Timeline.Period();
}
