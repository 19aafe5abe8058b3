// Stand-in under an invented name: media3's AudioSink.InitializationException as the merged media3 code in the app's classes
// (app.dispatch.ActionDispatcher's MediaMetricsListener error mapping, extractor read paths) tests or throws it.
package l6;

public class q_2 extends Exception {
    public q_2(String message, Throwable cause) {
        super(message, cause);
    }
}
