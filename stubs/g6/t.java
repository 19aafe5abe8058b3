// Stand-in under an invented name: media3's DataSourceException (RawResourceDataSourceException's base) as the merged media3 code in the app's classes
// (app.dispatch.ActionDispatcher's MediaMetricsListener error mapping, extractor read paths) tests or throws it.
package g6;

public class t extends java.io.IOException {
    public t(String message, Throwable cause) {
        super(message, cause);
    }
}
