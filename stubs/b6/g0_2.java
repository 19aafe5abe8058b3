// Stand-in under an invented name: media3's ParserException (an IOException), as the merged
// MediaMetricsListener code in app.dispatch.ActionDispatcher and la.a_2 test for it.
package b6;

import java.io.IOException;

public class g0_2 extends IOException {
    public g0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
