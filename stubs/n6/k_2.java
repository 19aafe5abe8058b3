// Stand-in under an invented name: media3's MediaCodecDecoderException as the merged MediaMetricsListener
// error mapping in app.dispatch.ActionDispatcher reads it: i = errorCode.
package n6;

public class k_2 extends Exception {
    public final int i;

    public k_2(Throwable cause, int errorCode) {
        super(cause);
        this.i = errorCode;
    }
}
