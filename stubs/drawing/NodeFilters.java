// Stand-in under an invented name: ui's semantics visibility check (SemanticsNode.isHidden, internal).
package drawing;

public final class NodeFilters {
    private NodeFilters() {
    }

    public static boolean isHidden(CropShape node) {
        return !node.visible;
    }
}
