// Stand-in under an invented name: ui-graphics Outline.Generic as R8 left it: e = its path.
package d2;

import androidx.compose.ui.graphics.Path;

public final class a0_2 {
    public final Path e;

    public a0_2(Path path) {
        this.e = path;
    }
}
