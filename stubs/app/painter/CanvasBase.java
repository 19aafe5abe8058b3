// Stand-in under an invented name: ui-graphics Canvas (here over an android.graphics.Canvas), as
// foundation's border node saves, restores and transforms it.
package app.painter;

public class CanvasBase {
    public final android.graphics.Canvas canvas;

    public CanvasBase(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    public void scale(float sx, float sy, float pivotX, float pivotY) {
        canvas.scale(sx, sy, pivotX, pivotY);
    }
}
