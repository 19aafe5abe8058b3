// Stand-in under an invented name: viewpager2 1.x FragmentStateAdapter's addViewToContainer (private),
// reached from the fragment-view-created callback merged into la.a_2: y(view, container) makes the
// fragment's view the one child of the item's FrameLayout.
package f9;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class d_2 {
    private d_2() {
    }

    public static void y(View view, FrameLayout container) {
        if (view.getParent() == container) {
            return;
        }
        container.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }
}
