// Stand-in under an invented name (library view not identified; no served library has these members):
// ui.backhandler.DrawerHost is the header view whose window insets the drawer case merged into
// statuslist.CallbackAdapter applies, written from that caller: topGuideline = the guideline its content
// starts below (set to the status bar's height), currentOffset()/setOffset(h) = the header's height,
// isExpanded = whether it shows expanded (collapsed it keeps a floor height).
package ui.backhandler;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public class DrawerHost extends ConstraintLayout {
    public final Guideline topGuideline;
    private boolean expanded;
    private int offset;

    public DrawerHost(Context context) {
        this(context, null);
    }

    public DrawerHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        topGuideline = new Guideline(context);
        topGuideline.setId(generateViewId());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.orientation = LayoutParams.HORIZONTAL;
        addView(topGuideline, params);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** The header's height now. */
    public int currentOffset() {
        return offset;
    }

    /** Gives the header this height. */
    public void setOffset(int height) {
        offset = height;
        setMinHeight(height);
        requestLayout();
    }
}
