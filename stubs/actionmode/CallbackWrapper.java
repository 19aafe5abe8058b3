// Stand-in under a readable invented name: Compose foundation's text action-mode callback (the menu the
// toolbar shows) as app.media.BackgroundTask (default kind) hands it to actionmode.ModeCallback: the
// platform's ActionMode.Callback, plus the content rect a floating mode is placed by.
package actionmode;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.View;

public interface CallbackWrapper extends ActionMode.Callback {
    default void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        outRect.set(0, 0, view.getWidth(), view.getHeight());
    }
}
