// Stand-in under an invented name: media3's MediaCodecRenderer.DecoderInitializationException as the merged
// MediaMetricsListener error mapping in app.dispatch.ActionDispatcher reads it: l = diagnosticInfo.
package n6;

public class m extends Exception {
    public final String l;

    public m(String message, Throwable cause, String diagnosticInfo) {
        super(message, cause);
        this.l = diagnosticInfo;
    }
}
