// Stand-in under an invented name: viewpager2 1.0.0's FragmentStateAdapter.FragmentMaxLifecycleEnforcer
// (package-private), whose data-set observer is kind 3 of app.coroutine.AdapterObserver: b(dataSetChanged)
// caps every added fragment of the adapter at STARTED and the one of the current page at RESUMED (and
// shows only its menu), when the pager is idle and the manager's state is not saved.
package f9;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Map;

public final class c_2 {
    private final ViewPager2 pager;
    private final RecyclerView.Adapter<?> adapter;
    private final FragmentManager fragmentManager;
    private final Map<Long, Fragment> fragments;
    private long primaryItemId = RecyclerView.NO_ID;

    public c_2(ViewPager2 pager, RecyclerView.Adapter<?> adapter, FragmentManager fragmentManager, Map<Long, Fragment> fragments) {
        this.pager = pager;
        this.adapter = adapter;
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
    }

    public void b(boolean dataSetChanged) {
        if (fragmentManager.isStateSaved() || pager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE
                || fragments.isEmpty() || adapter.getItemCount() == 0) {
            return;
        }
        int current = pager.getCurrentItem();
        if (current >= adapter.getItemCount()) {
            return;
        }
        long currentId = adapter.getItemId(current);
        if (currentId == primaryItemId && !dataSetChanged) {
            return;
        }
        Fragment primary = fragments.get(currentId);
        if (primary == null || !primary.isAdded()) {
            return;
        }
        primaryItemId = currentId;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Map.Entry<Long, Fragment> entry : fragments.entrySet()) {
            Fragment fragment = entry.getValue();
            if (!fragment.isAdded() || entry.getKey() == currentId) {
                continue;
            }
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            fragment.setMenuVisibility(false);
        }
        transaction.setMaxLifecycle(primary, Lifecycle.State.RESUMED);
        primary.setMenuVisibility(true);
        if (!transaction.isEmpty()) {
            transaction.commitNow();
        }
    }
}
