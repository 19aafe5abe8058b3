// Stand-in under an invented name: foundation's Selectable as the selection sort compares two
// (c() = its layout coordinates, null when detached).
package e1;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class n_2 {
    public LayoutCoordinates coordinates;

    public LayoutCoordinates c() {
        return coordinates != null && coordinates.isAttached() ? coordinates : null;
    }
}
