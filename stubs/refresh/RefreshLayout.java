// Stand-in under a readable invented name: refresh.RefreshLayout is swiperefreshlayout 1.1.0's
// SwipeRefreshLayout, superclass of the app's CalrenoSwipeRefreshLayout, which sets its progress ring's
// colours through the layout's internals (ensure the target, the drawable's ring, its colour index).
// This subclass of the real layout gives those internals as thin views: initTarget has nothing to
// do (the real layout finds its target when it lays out), and the ring's colours, once its colour
// index is set, go to the real setColorSchemeColors.
package refresh;

import android.content.Context;
import android.util.AttributeSet;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshLayout extends SwipeRefreshLayout {
    protected final ProgressDrawable progress = new ProgressDrawable(this);

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void initTarget() {
    }
}
