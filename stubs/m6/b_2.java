// Stand-in under an invented name: media3's DrmSession.DrmSessionException as the merged media3 code in the app's classes
// (app.dispatch.ActionDispatcher's MediaMetricsListener error mapping, extractor read paths) tests or throws it.
package m6;

public class b_2 extends java.io.IOException {
    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
