// Stand-in under an invented name: androidx.cardview's CardView (1.0.0) as its own CardViewDelegate
// (merged into la.a_2, setShadowPadding = i0) reaches its package-private members: k = mContentPadding,
// l = mShadowBounds, a(view, l, t, r, b) = the synthetic accessor for CardView.super.setPadding (CardView's
// own setPadding does nothing: its padding is always the content padding plus the shadow).
package v;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {
    public final Rect k = new Rect();
    public final Rect l = new Rect();

    public a_2(Context context) {
        this(context, null);
    }

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
    }

    public static void a(a_2 view, int left, int top, int right, int bottom) {
        view.setFramePadding(left, top, right, bottom);
    }

    private void setFramePadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }
}
