// Stand-in under an invented name: a class of small Runnables R8 merged, by kind. Kind 10 is the cancel
// listener of WorkManager 2.9.1's launchFuture as app.dispatch.ActionDispatcher (kind 4) builds it: when
// the future is cancelled, it cancels the job the block runs in. Kind 4 is the app's own, posted by
// app.coroutine.ScrollOnLayoutObserver kind 0 when rows come in above a Notifications tab that shows its
// top row: the list goes to the top, so the new rows show.
package androidx.lifecycle;

import app.coroutine.NotificationsFragment;
import kotlinx.coroutines.Job;

public final class e0_2 implements Runnable {
    private final int kind;
    private final Object target;

    public e0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 5) {
            // Media3's NetworkTypeObserver telling one listener (app.state.StateHolder's dispatchUpdate):
            // target is its app.state.ListenerRecord, whose run() tells it.
            ((Runnable) target).run();
            return;
        }
        if (kind == 4) {
            NotificationsFragment fragment = (NotificationsFragment) target;
            if (fragment.getView() != null) {
                fragment.getBinding().recyclerView.scrollToPosition(0);
            }
            return;
        }
        if (target != null) {
            ((Job) target).cancel(null);
        }
    }
}
