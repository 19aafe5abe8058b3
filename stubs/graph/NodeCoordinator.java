// Stand-in under an invented name: ui's NodeCoordinator (internal): the layout coordinates it gives.
package graph;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class NodeCoordinator {
    public final LayoutCoordinates coordinates;

    public NodeCoordinator(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}
