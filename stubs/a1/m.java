// Stand-in under an invented name: viewpager2 1.1.0's FragmentStateAdapter lifecycle callback (the one
// registered in placeFragmentInViewHolder), as the dispatcher merged into la.a_2 (T = view created)
// reads it: j = the page's fragment, k = the page's FrameLayout that gets the fragment's view.
package a1;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class m extends FragmentManager.FragmentLifecycleCallbacks {
    public final Object j;
    public final Object k;

    public m(Object fragment, FrameLayout container) {
        j = fragment;
        k = container;
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (f == j) {
            fm.unregisterFragmentLifecycleCallbacks(this);
            f9.d_2.y(v, (FrameLayout) k);
        }
    }
}
