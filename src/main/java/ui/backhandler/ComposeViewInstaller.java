/*
 * Puts composable content into an activity's content area, reusing an existing ContentView when it
 * is the first child and otherwise installing a new one. Before a new view is installed, owner
 * references missing on the decor view are filled in from the activity, and any that are already
 * present are left in place.
 */
package ui.backhandler;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.q0_2;

import statuslist.HostActivity;

import common.SharedBase;

import composables.ContentLambda;

import platform.ContentView;

public abstract class ComposeViewInstaller {

    /**
     * -2 is WRAP_CONTENT, so an installed view wraps its content in both dimensions.
     */
    public static final ViewGroup.LayoutParams layoutParams;

    static {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-2, -2);
        layoutParams = params;
    }

    public static void setComposeContent(HostActivity activity, ContentLambda content) {
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = contentView.getChildAt(0);
        ContentView existingView;
        ContentView composeView;
        if (childAt instanceof ContentView) {
            existingView = (ContentView) childAt;
            composeView = existingView;
        } else {
            composeView = null;
        }
        // Reusing only swaps the content, so the activity's view hierarchy is not rebuilt.
        if (composeView != null) {
            composeView.setParent(null);
            composeView.setContent(content);
        } else {
            ContentView newComposeView = new ContentView(activity);
            newComposeView.setParent(null);
            newComposeView.setContent(content);
            View view = activity.getWindow().getDecorView();
            if (q0_2.c(view) == null) {
                q0_2.h(view, activity);
            }
            if (q0_2.d(view) == null) {
                q0_2.i(view, activity);
            }
            if (SharedBase.findOwner(view) == null) {
                SharedBase.setOwner(view, activity);
            }
            activity.setContentView(newComposeView, layoutParams);
        }
    }
}
