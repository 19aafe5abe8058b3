// Stand-in under an invented name: foundation's internal draw block for a border on a simple
// round rect (drawRoundRectBorder's onDrawWithContent lambda and what it captures).
package app.status;

import app.drawing.StrokeStyle;
import app.painter.ColorFilterHolder;

public final class ClipState {
    public final boolean fillArea;
    public final ColorFilterHolder brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long borderSize;
    public final StrokeStyle style;

    public ClipState(boolean fillArea, ColorFilterHolder brush, long cornerRadius, float halfStroke, float strokeWidth,
            long topLeft, long borderSize, StrokeStyle style) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.style = style;
    }
}
