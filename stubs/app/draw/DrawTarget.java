// Stand-in under an invented name: the ui DrawScope the scroll fade is drawn into.
package app.draw;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DrawTarget {
    public final DrawScope scope;

    public DrawTarget(DrawScope scope) {
        this.scope = scope;
    }
}
