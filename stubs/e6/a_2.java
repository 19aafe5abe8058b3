// Thin class under an invented name: media3's Log as the WebVTT CSS body merged into la.a_2 calls it:
// p(message) = Log.w under the CSS parser's tag.
package e6;

import androidx.media3.common.util.Log;

public final class a_2 {
    private a_2() {}

    public static void p(String message) {
        Log.w("WebvttCssParser", message);
    }
}
