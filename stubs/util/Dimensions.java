// Stand-in for the spark-button library's size helper (not served): dpToPx(context, dp) = dp in pixels
// on the context's display, rounded.
package util;

import android.content.Context;

public final class Dimensions {
    private Dimensions() {}

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
