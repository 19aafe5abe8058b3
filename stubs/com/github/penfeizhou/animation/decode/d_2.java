// Stand-in under an invented name: androidx.core 1.13.1's CallbackWithHandler task that hands a found
// typeface to the font request's callback (kind 17 of the class R8 merged it into), as la.a_2.b0 posts it:
// callback.j is the FontRequestCallback.
package com.github.penfeizhou.animation.decode;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class d_2 implements Runnable {
    private final int kind;
    private final l6.x_2 callback;
    private final Typeface typeface;

    public d_2(int kind, l6.x_2 callback, Typeface typeface, boolean unused) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) callback.j).onTypefaceRetrieved(typeface);
    }
}
