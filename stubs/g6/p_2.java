// Stand-in under an invented name: media3's HttpDataSource.InvalidContentTypeException as the merged media3 code in the app's classes
// (app.dispatch.ActionDispatcher's MediaMetricsListener error mapping, extractor read paths) tests or throws it.
package g6;

public class p_2 extends g6.o_2 {
    public p_2(String message, Throwable cause) {
        super(message, cause);
    }
}
