// Stand-in under an invented name: ui's DrawContext of a CanvasDrawScope (its transform, size and
// canvas), as foundation's border node uses it (app.core.SuspendLambdaDispatcher kind 3).
package app.core;

import app.canvas.CanvasHolder;
import app.drawing.DrawParams;
import app.painter.CanvasBase;

public final class TaggedHolder {
    private final DrawParams params;
    /** The DrawTransform (a CanvasHolder) over this context's canvas. */
    public final Object transform;

    public TaggedHolder(DrawParams params) {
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
}
