// Stand-in under an invented name: foundation's internal BackgroundNode as its outline cache is
// refreshed (app.core.SwitchContinuation kind 3): z = its shape, E = the last outline.
package b0;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class p_2 {
    /** The node's Shape; a(size, layoutDirection, density) = createOutline (size packed). */
    public static final class ShapeSource {
        private final Shape shape;

        public ShapeSource(Shape shape) {
            this.shape = shape;
        }

        public Outline a(long size, LayoutDirection layoutDirection, Density density) {
            return d2.i0_2.a(shape, size, layoutDirection, density);
        }
    }

    public final ShapeSource z;
    public Outline E;

    public p_2(Shape shape) {
        this.z = new ShapeSource(shape);
    }
}
