/*
 * Holds the eight views of the notifications timeline fragment's layout as final fields, each set
 * once by the constructor from the argument in the same position. Nothing here finds, checks or
 * changes a view, so each reference stays tied to the view tree it was built from and must be
 * dropped with it.
 */
package yf;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevex.calreno.view.BackgroundMessageView;
import com.fenbevex.calreno.view.CalrenoSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The view binding of fragment_timeline_notifications (FragmentTimelineNotificationsBinding in the
 * first commit's signature): the views FragmentTimelineNotificationsBinder looks up.
 */
public final class e0_2 {
    public final View root;
    public final AppBarLayout appBarOptions;
    public final Button buttonClear;
    public final Button buttonFilter;
    public final CircularProgressIndicator progressBar;
    public final RecyclerView recyclerView;
    public final BackgroundMessageView statusView;
    public final CalrenoSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Arguments are positional, and buttonClear and buttonFilter share a type, so swapping them at
     * a call site compiles but wires each button to the other's role.
     */
    public e0_2(View root, AppBarLayout appBarOptions, Button buttonClear, Button buttonFilter,
            CircularProgressIndicator progressBar, RecyclerView recyclerView, BackgroundMessageView statusView,
            CalrenoSwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.appBarOptions = appBarOptions;
        this.buttonClear = buttonClear;
        this.buttonFilter = buttonFilter;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
