// Stand-in under an invented name: foundation's internal BorderCache (the path, offscreen bitmap,
// its canvas and the CanvasDrawScope a border reuses between draws).
package app.status;

import app.drawing.DrawContext;
import app.painter.BitmapHolder;
import app.painter.ImageBrushHolder;
import app.painter.PathHolder;

public final class LayerCache {
    public PathHolder path;
    public BitmapHolder bitmap;
    public ImageBrushHolder canvas;
    public DrawContext drawContext;
}
