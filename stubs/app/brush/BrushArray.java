// Stand-in under an invented name: a ui-graphics Brush of the scroll fade.
package app.brush;

import androidx.compose.ui.graphics.Brush;

public final class BrushArray {
    public final Brush brush;

    public BrushArray(Brush brush) {
        this.brush = brush;
    }
}
