// Thin class under an invented name: lh.a_2 holds the MaterialDrawer library's styleable arrays as R8 left
// them (library not served; its resources are in src/main/res/values/material_drawer.xml): c = the
// slider view's (index 1 = divider colour), read by app.util.AppUtils.
package lh;

import com.fenbevex.calreno.R;

public final class a_2 {
    public static final int[] c = R.styleable.MaterialDrawerSliderView;

    private a_2() {
    }
}
