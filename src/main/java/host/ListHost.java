package host;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenbevex.calreno.view.BackgroundMessageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import base.ScrollOwner;

/**
 * A screen that shows its rows in a RecyclerView (app.coroutine.ScrollOnLayoutObserver's kinds other
 * than 0 take one with an {@link ItemCounter} adapter, and move its list to the top through
 * tasks.ViewRunnable kind 10). Members as the callers in the build name them. No screen of this build
 * is one yet.
 */
public interface ListHost extends ScrollOwner {
    Views getBinding();

    /** The same views, as app.core.AsyncTask kind 8 reaches them. */
    default Views binding() {
        return getBinding();
    }

    /** Loads the rows again (the retry under a load error, host.RetryListener). */
    void retry();

    /** The views of a ListHost that its callers reach. */
    final class Views {
        public final RecyclerView recyclerView;
        public final SwipeRefreshLayout swipeRefreshLayout;
        public final CircularProgressIndicator progressBar;
        public final BackgroundMessageView messageView;

        public Views(RecyclerView recyclerView) {
            this(recyclerView, null, null, null);
        }

        /** With the pull-down spinner, the progress bar and the message app.core.AsyncTask kind 8 shows the load state on. */
        public Views(RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, CircularProgressIndicator progressBar,
                BackgroundMessageView messageView) {
            this.recyclerView = recyclerView;
            this.swipeRefreshLayout = swipeRefreshLayout;
            this.progressBar = progressBar;
            this.messageView = messageView;
        }
    }
}
