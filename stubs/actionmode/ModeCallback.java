// Stand-in under a readable invented name: Compose foundation's FloatingTextActionModeCallback as
// app.media.BackgroundTask (default kind) starts a floating action mode with it: an ActionMode.Callback2 that
// hands every call on to the wrapped actionmode.CallbackWrapper.
package actionmode;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ModeCallback extends ActionMode.Callback2 {
    private final CallbackWrapper callback;

    public ModeCallback(CallbackWrapper callback) {
        this.callback = callback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return callback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return callback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.onDestroyActionMode(mode);
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        callback.onGetContentRect(mode, view, outRect);
    }
}
