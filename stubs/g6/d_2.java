// Stand-in under an invented name: media3's ContentDataSource.ContentDataSourceException as the merged media3 code in the app's classes
// (app.dispatch.ActionDispatcher's MediaMetricsListener error mapping, extractor read paths) tests or throws it.
package g6;

public class d_2 extends g6.t {
    public d_2(String message, Throwable cause) {
        super(message, cause);
    }
}
