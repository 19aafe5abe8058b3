// Stand-in under an invented name: ui-graphics Path() (a new empty path).
package app.painter;

import androidx.compose.ui.graphics.AndroidPath_androidKt;

public final class PathFactory {
    private PathFactory() {
    }

    public static PathHolder create() {
        return new PathHolder(AndroidPath_androidKt.Path());
    }
}
