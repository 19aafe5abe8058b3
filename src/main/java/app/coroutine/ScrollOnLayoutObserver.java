/*
 * Reacts to insertions on a list adapter by acting on a host's RecyclerView. When the first fully
 * visible row is at position 0 and the insert starts at 0 without being the whole list, it posts a
 * runnable to that RecyclerView. Kind 0 also clears the notifications fragment's pending scroll
 * and, in scroll mode 1, searches for a remembered item by id; any other kind applies only the top
 * check to a ListHost.
 */
package app.coroutine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.ScrollOwner;

import e8.c1_2;
import e8.h1_2;

import model.ItemEntry;

import tasks.ViewRunnable;

import host.ItemCounter;
import host.ListHost;

import androidx.paging.PagingDataAdapter;

public final class ScrollOnLayoutObserver extends c1_2 {

    /**
     * 0 expects a NotificationsAdapter with a NotificationsFragment owner; any other value an
     * ItemCounter adapter with a ListHost owner.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final ScrollOwner owner;

    public ScrollOnLayoutObserver(ScrollOwner scrollOwner, RecyclerView.Adapter recyclerAdapter, int i) {
        this.kind = i;
        this.owner = scrollOwner;
        this.adapter = recyclerAdapter;
    }

    @Override
    public final void d(int positionStart, int itemCount) {
        switch (this.kind) {
            case 0:
                PagingDataAdapter pagingAdapter = (NotificationsAdapter) this.adapter;
                NotificationsFragment fragment = (NotificationsFragment) this.owner;
                RecyclerView recyclerView = fragment.getBinding().recyclerView;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                View firstView = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstCompletelyVisibleItemPosition());
                // h1_2.K is asked only when a view was found, with -1 used otherwise; with 20
                // items now and 20 inserted the list was empty before, so nothing is posted.
                if ((firstView == null ? -1 : h1_2.K(firstView)) == 0 && positionStart == 0 && pagingAdapter.getItemCount() != itemCount) {
                    fragment.getBinding().recyclerView.post(new androidx.lifecycle.e0_2(4, fragment));
                    // Clearing the pending position here makes the scroll-mode block below return
                    // early.
                    fragment.pendingScrollPosition = null;
                }
                if (fragment.scrollMode != 1 || fragment.pendingScrollPosition == null) {
                    return;
                }
                int position = fragment.pendingScrollPosition.intValue();
                String id = fragment.pendingScrollId;
                // Without a remembered id the pending position stays set and nothing scrolls.
                if (id != null) {
                    // Look for the remembered item from the saved position onwards.
                    while (true) {
                        // peek returning null ends the search, and the pending position is cleared
                        // even when the id was never found.
                        ItemEntry itemEntry = (ItemEntry) pagingAdapter.peek(position);
                        if (itemEntry == null) {
                            break;
                        }
                        if (hj.k_2.a(itemEntry.getId(), id)) {
                            // Scrolls only when the match lies past the last visible row: pending
                            // 5 matching at 8 with row 6 last visible scrolls to 8.
                            if (position > ((LinearLayoutManager) fragment.getBinding().recyclerView.getLayoutManager()).findLastVisibleItemPosition()) {
                                fragment.getBinding().recyclerView.scrollToPosition(position);
                            }
                            break;
                        } else {
                            position++;
                        }
                    }
                    fragment.pendingScrollPosition = null;
                    return;
                }
                return;
            default:
                ListHost listHost = (ListHost) this.owner;
                RecyclerView recyclerView2 = listHost.getBinding().recyclerView;
                LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) recyclerView2.getLayoutManager();
                View firstView2 = linearLayoutManager2.findViewByPosition(linearLayoutManager2.findFirstCompletelyVisibleItemPosition());
                if ((firstView2 == null ? -1 : h1_2.K(firstView2)) == 0 && positionStart == 0 && ((ItemCounter) this.adapter).c() != itemCount) {
                    listHost.getBinding().recyclerView.post(new ViewRunnable(10, listHost));
                }
                break;
        }
    }
}
