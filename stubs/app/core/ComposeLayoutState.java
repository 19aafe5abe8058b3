// Stand-in under an invented name: foundation's internal state behind the text context-menu
// toolbar position (its layout info with the visible bounds, and the coordinates of the text),
// read by app.core.SuspendLambdaDispatcher kind 0 (no public API).
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class ComposeLayoutState {
    public final LayoutInfo layoutInfo = new LayoutInfo();
    public final CoordinatesRef coordinatesRef = new CoordinatesRef();

    /** The visible bounds of the text, null until known. */
    public static final class LayoutInfo {
        public final MutableState<Rect> visibleBounds =
                SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The coordinates of the laid-out text, null while detached. */
    public static final class CoordinatesRef {
        public LayoutCoordinates coordinates;

        public LayoutCoordinates getCoordinates() {
            return coordinates != null && coordinates.isAttached() ? coordinates : null;
        }
    }
}
