// Stand-in under an invented name: ui's LayoutCoordinates.boundsInRoot for a coordinator.
package layout;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    public static Rect boundsOf(graph.NodeCoordinator coordinator) {
        return LayoutCoordinatesKt.boundsInRoot(coordinator.coordinates);
    }
}
