// Stand-in under a readable invented name: refresh.ProgressRing is the colour ring of a refresh layout's
// CircularProgressDrawable (swiperefreshlayout 1.1.0): colors = the colour scheme; setColorIndex hands
// the colours on to the real SwipeRefreshLayout.setColorSchemeColors, which starts them at index 0.
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProgressRing {
    public int[] colors;
    private final SwipeRefreshLayout layout;

    ProgressRing(SwipeRefreshLayout layout) {
        this.layout = layout;
    }

    public void setColorIndex(int index) {
        if (colors != null && colors.length > 0) {
            layout.setColorSchemeColors(colors);
        }
    }
}
