// Stand-in under a readable invented name: media3's ExoPlaybackException as the release-timeout callback
// merged into app.animation.DispatchFunction (kind 26) builds it: (type, cause, errorCode); type 2 is
// TYPE_UNEXPECTED, 1003 ERROR_CODE_TIMEOUT.
package app.playback;

public class PlaybackFailure extends Exception {
    public final int type;
    public final int errorCode;

    public PlaybackFailure(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
