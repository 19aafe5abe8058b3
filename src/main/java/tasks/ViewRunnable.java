package tasks;

import host.ListHost;

/**
 * Posted by app.coroutine.ScrollOnLayoutObserver (kinds other than 0) when rows come in above a list
 * that shows its top row: kind 10 moves the {@link ListHost}'s list to the top, so the new rows show.
 */
public final class ViewRunnable implements Runnable {
    private final int kind;
    private final ListHost host;

    public ViewRunnable(int kind, ListHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        if (kind != 10) {
            throw new IllegalStateException("ViewRunnable kind " + kind);
        }
        host.getBinding().recyclerView.scrollToPosition(0);
    }
}
