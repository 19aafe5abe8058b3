// Stand-in under an invented name: androidx.core 1.13.1's CallbackWithHandler task that tells the font
// request's callback why no typeface came (kind 3 of the class R8 merged it into), as la.a_2.b0 posts it:
// callback.j is the FontRequestCallback.
package com.google.android.material.datepicker;

import androidx.core.provider.FontsContractCompat;

public final class j_2 implements Runnable {
    private final int reason;
    private final int kind;
    private final l6.x_2 callback;

    public j_2(int reason, int kind, l6.x_2 callback) {
        this.reason = reason;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) callback.j).onTypefaceRequestFailed(reason);
    }
}
