// Stand-in under an invented name: ui's SemanticsNode as the scroll-capture search reads it (its
// children getter and coordinator lookup are internal): getChildren(includeReplaced, includeFake),
// config = its unmerged configuration, coordinator() = the coordinator to take bounds from.
package drawing;

import java.util.ArrayList;
import java.util.List;

public class CropShape {
    public final DrawScope config = new DrawScope();
    public final List<CropShape> children = new ArrayList<>();
    public graph.NodeCoordinator nodeCoordinator;
    public boolean visible = true;

    public List<CropShape> getChildren(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        return children;
    }

    public graph.NodeCoordinator coordinator() {
        return nodeCoordinator;
    }
}
