/*
 * Binds a notifications timeline layout: given a root View, b looks up each required child by id
 * and returns a yf.e0_2 holding them. If any child is missing, it throws an exception that names
 * the first id it could not find. BINDING_FACTORY is a single shared instance that describes the
 * bind(View) function, so callers don't need to build their own.
 */
package app.coroutine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenbevex.calreno.R;
import com.fenbevex.calreno.view.BackgroundMessageView;
import com.fenbevex.calreno.view.CalrenoSwipeRefreshLayout;

public final class FragmentTimelineNotificationsBinder extends hj.i_2 implements gj.c_2 {
    /**
     * The superclass arguments are arity 1, the owner class yf.e0_2, the name bind and its JVM
     * signature.
     */
    public static final FragmentTimelineNotificationsBinder BINDING_FACTORY = new FragmentTimelineNotificationsBinder(1, yf.e0_2.class, "bind", "bind(Landroid/view/View;)Lcom/fenbevex/calreno/databinding/FragmentTimelineNotificationsBinding;", 0);

    public FragmentTimelineNotificationsBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object b(Object p0) {
        View view = (View) p0;
        // i always holds the id of the lookup in progress, so when a lookup yields null the
        // exception below reports that id; for example, a missing buttonFilter leaves i at
        // R.id.buttonFilter.
        int i = R.id.appBarOptions;
        AppBarLayout appBarOptions = (AppBarLayout) i9.w_2.j(view, R.id.appBarOptions);
        if (appBarOptions != null) {
            i = R.id.buttonClear;
            Button buttonClear = (Button) i9.w_2.j(view, R.id.buttonClear);
            if (buttonClear != null) {
                i = R.id.buttonFilter;
                Button buttonFilter = (Button) i9.w_2.j(view, R.id.buttonFilter);
                if (buttonFilter != null) {
                    i = R.id.progressBar;
                    CircularProgressIndicator progressBar = (CircularProgressIndicator) i9.w_2.j(view, R.id.progressBar);
                    if (progressBar != null) {
                        i = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) i9.w_2.j(view, R.id.recyclerView);
                        if (recyclerView != null) {
                            i = R.id.statusView;
                            BackgroundMessageView statusView = (BackgroundMessageView) i9.w_2.j(view, R.id.statusView);
                            if (statusView != null) {
                                i = R.id.swipeRefreshLayout;
                                CalrenoSwipeRefreshLayout swipeRefreshLayout = (CalrenoSwipeRefreshLayout) i9.w_2.j(view, R.id.swipeRefreshLayout);
                                if (swipeRefreshLayout != null) {
                                    i = R.id.topButtonsLayout;
                                    // topButtonsLayout must be present, but it is only checked and
                                    // is not passed into the binding.
                                    if (((LinearLayout) i9.w_2.j(view, R.id.topButtonsLayout)) != null) {
                                        return new yf.e0_2(view, appBarOptions, buttonClear, buttonFilter, progressBar, recyclerView, statusView, swipeRefreshLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into the resource's
        // full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
