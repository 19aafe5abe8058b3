// Thin class under an invented name: media3's Util as the TTML subtitle body merged into
// app.content.ContentHolder calls it: a(array, value, inclusive) = binarySearchCeil(array, value, inclusive,
// false).
package e6;

import androidx.media3.common.util.Util;

public final class i0_2 {
    private i0_2() {}

    public static int a(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }
}
