// Thin class under an invented name: media3's ColorParser as the WebVTT CSS body merged into la.a_2 calls it:
// a(true, value) = parseCssColor (CSS colours take a float alpha).
package e6;

import androidx.media3.common.util.ColorParser;

public final class d_2 {
    private d_2() {}

    public static int a(boolean alphaIsFloat, String value) {
        return ColorParser.parseCssColor(value);
    }
}
