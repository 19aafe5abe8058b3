// Stand-in under an invented name: ui-graphics Outline.Generic (an outline given by a path).
package app.painter;

public final class BitmapPainter extends PainterResult {
    public final PathHolder path;

    public BitmapPainter(PathHolder path) {
        this.path = path;
    }
}
