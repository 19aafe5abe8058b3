// Stand-in under an invented name: media3's HttpDataSource.HttpDataSourceException as the merged
// MediaMetricsListener error mapping in app.dispatch.ActionDispatcher reads it: k = type (1 = open).
package g6;

public class o_2 extends t {
    public final int k;

    public o_2(String message, Throwable cause, int type) {
        super(message, cause);
        this.k = type;
    }

    public o_2(String message, Throwable cause) {
        this(message, cause, 1);
    }
}
