package app.jobs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.paging.compose.LazyPagingItems;

import app.viewdata.TimelineItem;

import com.fenbevex.calreno.view.CalrenoSwipeRefreshLayout;

/**
 * A timeline tab of the main screen: the statuses cached for the logged-in account, shown in a
 * Compose list (M0) that pages through the cache, after the timeline's newest page is loaded from
 * the server. The timeline id ("home", "public?local=true", "public", "tag/<name>", "list/<id>")
 * comes in the arguments.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TimelineView extends Fragment {
    public static final String ARG_TIMELINE = "timeline";

    /** The pages of the cache and the loads from the server, kept while the fragment lives. */
    public TimelinePages pages;

    public static TimelineView newInstance(String timelineId) {
        TimelineView view = new TimelineView();
        Bundle args = new Bundle();
        args.putString(ARG_TIMELINE, timelineId);
        view.setArguments(args);
        return view;
    }

    public String getTimelineId() {
        return requireArguments().getString(ARG_TIMELINE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pages = new TimelinePages(requireContext().getApplicationContext(), getTimelineId(), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this));
        pages.loadNewer();
    }

    /** The list in a swipe refresh layout: pulling it down loads the newer page, and it spins while a page loads. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView view = new ComposeView(requireContext());
        view.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1049433262, true, new TimelineContentLambda(this, 0)));
        CalrenoSwipeRefreshLayout refresh = new CalrenoSwipeRefreshLayout(requireContext(), null);
        refresh.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refresh.setOnRefreshListener(pages::loadNewer);
        pages.showLoading(getViewLifecycleOwner(), refresh);
        return refresh;
    }

    /** The timeline list: the rows of the cached pages, newest first. */
    public final void M0(int changed, Composer composer) {
        TimelineListKt.TimelineList(this, composer, changed);
    }

    /** The id of the row at index, or null when there is no such row or it is not loaded yet. */
    public static String itemIdAt(LazyPagingItems items, int index) {
        if (index < 0 || index >= items.getItemCount()) {
            return null;
        }
        TimelineItem item = (TimelineItem) items.peek(index);
        return item != null ? item.getId() : null;
    }
}
