// Stand-in under an invented name: foundation's internal draw block for a border on a rectangle
// (drawRectBorder's onDrawWithContent lambda: brush, packed offset and size, style).
package app.status;

import app.drawing.DrawStyle;
import app.painter.ColorFilterHolder;

public final class DrawState {
    public final ColorFilterHolder brush;
    public final long topLeft;
    public final long size;
    public final DrawStyle style;

    public DrawState(ColorFilterHolder brush, long topLeft, long size, DrawStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }
}
