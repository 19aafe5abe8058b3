package host;

import androidx.recyclerview.widget.RecyclerView;

import base.ScrollOwner;

/**
 * A screen that shows its rows in a RecyclerView (app.coroutine.ScrollOnLayoutObserver's kinds other
 * than 0 take one with an {@link ItemCounter} adapter, and move its list to the top through
 * tasks.ViewRunnable kind 10). Members as the callers in the build name them. No screen of this build
 * is one yet.
 */
public interface ListHost extends ScrollOwner {
    Views getBinding();

    /** The views of a ListHost that its callers reach. */
    final class Views {
        public final RecyclerView recyclerView;

        public Views(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }
}
