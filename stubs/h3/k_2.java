// Stand-in under an invented name: ui-text's TextLayout (internal): f = the android Layout, f(line) =
// line end, g(line) = line top, e(line) = line bottom.
package h3;

import android.text.Layout;

public final class k_2 {
    public final Layout f;

    public k_2(Layout layout) {
        this.f = layout;
    }

    public int f(int line) {
        return f.getLineEnd(line);
    }

    public float g(int line) {
        return f.getLineTop(line);
    }

    public float e(int line) {
        return f.getLineBottom(line);
    }
}
