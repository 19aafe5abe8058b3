// Stand-in under an invented name: media3's HttpDataSource.InvalidResponseCodeException as the merged
// MediaMetricsListener error mapping in app.dispatch.ActionDispatcher reads it: l = responseCode.
package g6;

public class q_2 extends o_2 {
    public final int l;

    public q_2(int responseCode, String message, Throwable cause) {
        super(message, cause, 1);
        this.l = responseCode;
    }
}
