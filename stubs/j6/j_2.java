// Stand-in under an invented name: media3's ExoPlaybackException as the merged MediaMetricsListener error
// mapping in app.dispatch.ActionDispatcher reads it: k = type (1 = renderer), o = rendererFormatSupport.
package j6;

public class j_2 extends b6.h0_2 {
    public final int k;
    public final int o;

    public j_2(int type, Throwable cause, int errorCode, int rendererFormatSupport) {
        super(null, cause, errorCode);
        this.k = type;
        this.o = rendererFormatSupport;
    }
}
