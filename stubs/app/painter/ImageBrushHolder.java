// Stand-in under an invented name: the ui-graphics Canvas drawing into an ImageBitmap
// (Canvas(imageBitmap)), kept in foundation's border cache.
package app.painter;

public final class ImageBrushHolder extends CanvasBase {
    public ImageBrushHolder(android.graphics.Canvas canvas) {
        super(canvas);
    }
}
