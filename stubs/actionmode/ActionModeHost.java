// Stand-in under a readable invented name: Compose foundation's Android text toolbar (the view it starts the
// floating action mode on, and the action mode it has running), as the merged body in app.media.BackgroundTask
// (default kind) reads it. Nothing in the app builds it.
package actionmode;

import android.view.ActionMode;
import android.view.View;

public class ActionModeHost {
    public final View view;
    public ActionMode activeMode;

    public ActionModeHost(View view) {
        this.view = view;
    }
}
