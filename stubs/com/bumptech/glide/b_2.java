// Stand-in under an invented name: com.bumptech.glide.b_2 is Glide (the facade) as R8 left it; this
// thin class hands e(view) on to Glide.with(view).
package com.bumptech.glide;

import android.view.View;

public final class b_2 {
    private b_2() {
    }

    /** Glide.with(view). */
    public static o_2 e(View view) {
        return new o_2(Glide.with(view));
    }
}
