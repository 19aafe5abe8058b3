// Stand-in under an invented name: media3's MediaMetricsListener.PendingFormatUpdate (private there), a format
// waiting to be reported by the merged MediaMetricsListener code in app.dispatch.ActionDispatcher:
// i = the format, j = the session it belongs to.
package gb;

public final class c_2 {
    public final b6.p_2 i;
    public final String j;

    public c_2(b6.p_2 format, String sessionId) {
        this.i = format;
        this.j = sessionId;
    }
}
