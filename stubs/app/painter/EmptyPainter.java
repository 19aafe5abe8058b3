// Stand-in under an invented name: ui-graphics Outline.Rectangle (an outline given by a rect).
package app.painter;

import androidx.compose.ui.geometry.Rect;

public final class EmptyPainter extends PainterResult {
    public final Rect rect;

    public EmptyPainter(Rect rect) {
        this.rect = rect;
    }
}
