// Stand-in under an invented name for the drawer library's footer-item click (MaterialDrawer's
// internal DrawerUtils; the library is itself a stand-in here, see MaterialDrawerSliderView), as
// com.bumptech.glide.Utils.kt's updateDrawerItem calls it: the footer's item view becomes the
// selected one, its siblings not. The stand-in slider has no click listener to fire.
// checkArgument: Guava's Preconditions.checkArgument(boolean, String, long), as AppUiUtils.concatLongArrays
// (Guava's Longs.concat) calls it.
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;
import drawer.DrawerItem;

public final class UriCropResult {
    private UriCropResult() {
    }

    public static void updateDrawerItem(MaterialDrawerSliderView slider, DrawerItem<?> item, View view, Boolean fireOnClick) {
        if (item == null) {
            return;
        }
        ViewGroup footer = slider.C;
        for (int i = 0; i < footer.getChildCount(); i++) {
            View child = footer.getChildAt(i);
            child.setSelected(child == view);
            child.setActivated(child == view);
        }
    }

    public static void checkArgument(boolean expression, String template, long value) {
        com.google.common.base.Preconditions.checkArgument(expression, template, value);
    }
}
