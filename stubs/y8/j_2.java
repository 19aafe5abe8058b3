// Stand-in under an invented name: y8.j_2 is SwipeRefreshLayout.OnRefreshListener (swiperefreshlayout
// 1.1.0); the app's listeners implement p(), which the real onRefresh hands on to.
package y8;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface j_2 extends SwipeRefreshLayout.OnRefreshListener {
    void p();

    @Override
    default void onRefresh() {
        p();
    }
}
