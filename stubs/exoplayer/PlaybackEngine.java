// Thin class under a readable invented name: media3's ExoPlayerImpl (package-private there) as the queue
// tracker merged into app.media.BackgroundTask casts the player to it; it reads through to the real Player.
package exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import mediaplayer.PlaybackController;

public final class PlaybackEngine implements PlaybackController {
    private final Player player;

    public PlaybackEngine(Player player) {
        this.player = player;
    }

    @Override
    public Timeline getCurrentTimeline() {
        return player.getCurrentTimeline();
    }

    @Override
    public int getCurrentPeriodIndex() {
        return player.getCurrentPeriodIndex();
    }
}
