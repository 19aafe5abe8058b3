// Stand-in under an invented name: e8.h1_2 is RecyclerView.LayoutManager (recyclerview 1.3.2); the code
// calls one member R8 made static: K = getPosition(view), the view's layout position in the adapter.
package e8;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class h1_2 {
    private h1_2() {
    }

    public static int K(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }
}
