// Stand-in under an invented name: media3's ExoPlayerImpl (package-private there) as the merged
// MediaMetricsListener code in app.dispatch.ActionDispatcher reads it: G() = getCurrentTracks,
// K() = getPlaybackState, J() = getPlayWhenReady, L() = getPlaybackSuppressionReason,
// g0() = verifyApplicationThread, w0 = the playback info (f = its playback error).
package j6;

public class z_2 implements b6.n0_2 {
    public b6.y0_2 tracks;
    public int playbackState = 1;
    public boolean playWhenReady;
    public int suppressionReason;
    public a w0 = new a();
    private final Thread applicationThread = Thread.currentThread();

    public b6.y0_2 G() {
        return tracks;
    }

    public int K() {
        return playbackState;
    }

    public boolean J() {
        return playWhenReady;
    }

    public int L() {
        return suppressionReason;
    }

    public void g0() {
        if (Thread.currentThread() != applicationThread) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    /** PlaybackInfo: f = playbackError. */
    public static final class a {
        public b6.h0_2 f;
    }
}
