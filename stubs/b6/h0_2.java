// Stand-in under an invented name: media3's PlaybackException as the merged MediaMetricsListener code in
// app.dispatch.ActionDispatcher reads it: i = errorCode.
package b6;

public class h0_2 extends Exception {
    public final int i;

    public h0_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.i = errorCode;
    }
}
