package app.jobs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.paging.compose.LazyPagingItems;

import actions.EntryActions;
import app.viewdata.StatusItem;
import app.viewdata.TimelineItem;

import com.fenbevex.calreno.R;
import com.fenbevex.calreno.entity.DeletedStatus;
import com.fenbevex.calreno.entity.Status;
import com.fenbevex.calreno.entity.TimelineAccount;

import com.fenbevex.calreno.view.CalrenoSwipeRefreshLayout;

/**
 * A timeline tab of the main screen: the statuses of its timeline cached for the logged-in account, shown in a
 * Compose list (M0) that pages through the cache, after the timeline's newest page is loaded from
 * the server. The timeline id ("home", "public?local=true", "public", "tag/<name>", "list/<id>")
 * comes in the arguments. The rows' actions (EntryActions) run as the timeline's account and report
 * here (EntryActions.Host); a tap on a row opens its thread. It is the app's one timeline host
 * (timeline.TimelineFragment, whose timelines reload when the user sends a status).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TimelineView extends timeline.TimelineFragment implements EntryActions.Host {
    public static final String ARG_TIMELINE = "timeline";

    /** The pages of the cache and the loads from the server, kept while the fragment lives. */
    public TimelinePages pages;

    /** What the rows' action bars and menus do. */
    public EntryActions entryActions;

    /** The server's limits as the list reads them (pages.instanceInfo). */
    public app.instances.InstanceRepository instances;

    /** The list the rows hand on as their polls. */
    public app.playback.PlaybackSource playback;

    /** What the rows' poll buttons do (vote, show results). */
    public interfaces.ActionListener pollActions;

    public static TimelineView newInstance(String timelineId) {
        TimelineView view = new TimelineView();
        Bundle args = new Bundle();
        args.putString(ARG_TIMELINE, timelineId);
        view.setArguments(args);
        return view;
    }

    @Override
    public String getTimelineId() {
        return requireArguments().getString(ARG_TIMELINE);
    }

    @Override
    public TimelinePages getViewModel() {
        return pages;
    }

    /** Opens the thread of the row's status (the boosted one for a boost). */
    public void thread(Status status) {
        startActivity(com.fenbevex.calreno.components.viewthread.ViewThreadActivity.startIntent(requireContext(), status.id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pages = new TimelinePages(requireContext().getApplicationContext(), getTimelineId(), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this));
        entryActions = pages.actions(this);
        pollActions = pages.pollActions(this);
        instances = new app.instances.InstanceRepository(pages.getInstanceInfo());
        playback = new app.playback.PlaybackSource();
        pages.loadNewer();
    }

    /** Runs a row's action (a StatusActionRunnable or StatusDialogAction), then shows the rows the server changed. */
    public void act(kotlin.jvm.functions.Function0 action) {
        action.invoke();
        pages.afterActions();
    }

    @Override
    public void show(StatusItem item) {
        pages.show(item);
    }

    /** Opens the composer to reply to the status. */
    @Override
    public void reply(Status status) {
        // the first commit's ActivityAction mode 1 opens the composer from a fragment (it never suspends)
        new app.compose.actions.ActivityAction(this, 1).emit(pages.replyOptions(status), null);
    }

    /** Opens the composer with the deleted status, to post it again. */
    @Override
    public void redraft(DeletedStatus deleted) {
        new app.compose.actions.ActivityAction(this, 1).emit(pages.redraftOptions(deleted), null);
    }

    /** Opens the account's profile (AccountActivity, by its server id). */
    @Override
    public void profile(TimelineAccount account) {
        startActivity(lk.g_2.z(requireContext(), account.id));
    }

    /** Opens the status's media in the full-screen viewer, from the first one (as g1/f2_2 case 16 does for its list). */
    @Override
    public void media(Status status) {
        java.util.ArrayList<viewdata.AttachmentDescriptor> descriptors = new java.util.ArrayList<>();
        for (com.fenbevex.calreno.entity.Attachment attachment : status.attachments) {
            descriptors.add(new viewdata.AttachmentDescriptor(attachment, status.id, status.url, status.sensitive, true));
        }
        if (!descriptors.isEmpty()) {
            startActivity(com.fenbevex.calreno.ViewMediaActivity.newIntent(requireContext(), descriptors, 0));
        }
    }

    /** An action changed the cache: the rows are read again once the running actions are done. */
    @Override
    public void changed() {
        pages.afterActions();
    }

    @Override
    public void failed(Throwable error) {
        if (getContext() != null) {
            Toast.makeText(requireContext(), getString(R.string.timeline_action_failed, String.valueOf(error.getMessage())), Toast.LENGTH_SHORT).show();
        }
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

    /** What loads the timeline's pages and gaps (TextFieldEditAction kind 1 loads a gap through it). */
    public TimelinePages getJobRepository() {
        return pages;
    }

    /** The timeline list: the rows of the cached pages, newest first. */
    public final void M0(int changed, Composer composer) {
        TimelineListKt.TimelineList(this, composer, changed);
    }

    /**
     * The frame of the timeline list (TimelineList): while no row is there, the placeholder as the first page
     * loads (nothing once it is read empty), else content, the list. Its restart lambda is the first commit's
     * app.gesture.ComposeCallback case 4.
     */
    public final void J0(LazyPagingItems items, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1315628442);
        TimelineListKt.TimelineFrame(items, modifier, (kotlin.jvm.functions.Function2) content, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.gesture.ComposeCallback(this, items, modifier, content, changed));
        }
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
