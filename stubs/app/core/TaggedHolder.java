// Stand-in under an invented name: ui's DrawContext of a CanvasDrawScope (its transform, size and
// canvas), as foundation's border node uses it (app.core.SuspendLambdaDispatcher kind 3).
// Second role under the same name: appcompat 1.6.1's TintTypedArray, as AppCompatImageHelper (merged into
// app.widgets.MultiTypeHolder) reads it: obtainStyled = obtainStyledAttributes(context, attrs, styleable,
// defStyleAttr, 0), second = the wrapped TypedArray, loadColorStateList = getColorStateList,
// recycleAttributes = recycle.
package app.core;

import app.canvas.CanvasHolder;
import app.drawing.DrawParams;
import app.painter.CanvasBase;

public final class TaggedHolder {
    private final DrawParams params;
    /** The DrawTransform (a CanvasHolder) over this context's canvas. */
    public final Object transform;

    private final androidx.appcompat.widget.TintTypedArray attributes;
    public Object second;

    public TaggedHolder(DrawParams params) {
        this.attributes = null;
        this.params = params;
        this.transform = new CanvasHolder(this);
    }

    public long getSize() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }

    public CanvasBase getCanvas() {
        return params.canvas;
    }

    private TaggedHolder(androidx.appcompat.widget.TintTypedArray attributes) {
        this.params = null;
        this.transform = null;
        this.attributes = attributes;
        this.second = attributes.getWrappedTypeArray();
    }

    public static TaggedHolder obtainStyled(android.content.Context context, android.util.AttributeSet attrs, int[] styleable, int defStyleAttr) {
        return new TaggedHolder(androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, 0));
    }

    public android.content.res.ColorStateList loadColorStateList(int index) {
        return attributes.getColorStateList(index);
    }

    public void recycleAttributes() {
        attributes.recycle();
    }
}
