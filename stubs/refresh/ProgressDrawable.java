// Stand-in under a readable invented name: refresh.ProgressDrawable is the CircularProgressDrawable of
// a refresh.RefreshLayout (swiperefreshlayout 1.1.0), as its subclass reaches it: ring = its colour
// ring, invalidateSelf = redraw the layout's spinner.
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProgressDrawable {
    public final ProgressRing ring;
    private final SwipeRefreshLayout layout;

    ProgressDrawable(SwipeRefreshLayout layout) {
        this.layout = layout;
        this.ring = new ProgressRing(layout);
    }

    public void invalidateSelf() {
        layout.invalidate();
    }
}
