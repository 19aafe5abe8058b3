// Stand-in under an invented name: androidx.core 1.13.1's FontRequestWorker.TypefaceResult
// (androidx.core.provider, package-private) as the font-request callback body R8 merged into la.a_2
// (b0 = CallbackWithHandler.onTypefaceResult) reads it: a = the typeface, b = the result status (0 = found).
package v4;

import android.graphics.Typeface;

public final class f_2 {
    public final Typeface a;
    public final int b;

    public f_2(Typeface typeface) {
        this.a = typeface;
        this.b = 0;
    }

    public f_2(int status) {
        this.a = null;
        this.b = status;
    }
}
