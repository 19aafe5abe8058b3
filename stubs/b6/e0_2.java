// Stand-in under an invented name: media3's MediaMetricsListener.ErrorInfo (private there), the error code and
// sub code that app.dispatch.ActionDispatcher.a (the merged MediaMetricsListener.onEvents) maps a player error to.
package b6;

public final class e0_2 {
    public final int a;
    public final int b;

    public e0_2(int errorCode, int subErrorCode) {
        this.a = errorCode;
        this.b = subErrorCode;
    }
}
