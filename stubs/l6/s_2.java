// Stand-in under an invented name: media3's AudioSink.WriteException as the merged MediaMetricsListener
// error mapping in app.dispatch.ActionDispatcher reads it: i = errorCode.
package l6;

public class s_2 extends Exception {
    public final int i;

    public s_2(int errorCode) {
        super("AudioTrack write failed: " + errorCode);
        this.i = errorCode;
    }
}
