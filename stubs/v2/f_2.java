// Stand-in under an invented name: ui-internal node statics R8 merged into v2.f_2 (no public API):
// w(node) = requireLayoutNode, b = the depth-first LayoutNode order DepthSortedSet keeps.
package v2;

import java.util.Comparator;

public final class f_2 {
    private f_2() {
    }

    public static final Comparator<d0_2> b = (first, second) -> {
        int depth = Integer.compare(first.depth, second.depth);
        return depth != 0 ? depth : Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
    };

    public static d0_2 w(Object node) {
        if (node instanceof p2.c0_2) {
            return ((p2.c0_2) node).layoutNode;
        }
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }
}
