// Stand-in under an invented name: ui's CanvasDrawScope.DrawParams (density, layout direction,
// canvas and packed size of the current drawing; @PublishedApi internal).
package app.drawing;

import app.painter.CanvasBase;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public CanvasBase canvas;
    public long size;
}
