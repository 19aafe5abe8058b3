// Stand-in under an invented name: ui's ScrollCaptureCandidate (internal): the node, its nesting depth,
// its viewport bounds and its coordinator.
package scroll;

public final class ScrollableNode {
    public final drawing.CropShape node;
    public final int depth;
    public final unit.Bounds viewportBounds;
    public final graph.NodeCoordinator coordinator;

    public ScrollableNode(drawing.CropShape node, int depth, unit.Bounds viewportBounds, graph.NodeCoordinator coordinator) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinator = coordinator;
    }
}
