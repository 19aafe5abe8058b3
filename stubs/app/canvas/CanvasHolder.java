// Stand-in under an invented name: ui's DrawResult (the block a CacheDrawScope hands on) and
// DrawTransform (translate / scale of the current canvas) as foundation's border node uses them
// (app.core.SuspendLambdaDispatcher kind 3).
package app.canvas;

import app.core.TaggedHolder;
import app.painter.CanvasBase;

public final class CanvasHolder {
    /** The draw block of a DrawResult, null for a transform. */
    public final Object block;
    private final TaggedHolder target;

    public CanvasHolder(Object block) {
        this.block = block;
        this.target = null;
    }

    public CanvasHolder(TaggedHolder target) {
        this.block = null;
        this.target = target;
    }

    public void translate(float left, float top) {
        CanvasBase canvas = target != null ? target.getCanvas() : null;
        if (canvas != null) {
            canvas.translate(left, top);
        }
    }

    /** Scales about the pivot, a packed Offset (x in the high 32 bits). */
    public void scale(float scaleX, float scaleY, long pivot) {
        CanvasBase canvas = target != null ? target.getCanvas() : null;
        if (canvas != null) {
            canvas.scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
        }
    }
}
