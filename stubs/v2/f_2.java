// Stand-in under an invented name: ui's DelegatableNode helpers (internal): e(stack) pops the last
// node of a node stack, or null when it is empty or missing; u(node, kind) = requireCoordinator(kind) (a v2.x0_2;
// the node is a w1.q_2, handed in as any type since GlobalPositionAwareModifierNode v2.p_2 is an interface).
// Also: w(node) = requireLayoutNode (a pointer input node's layout node; for another modifier node, a
// layout node built around it: G = its view configuration when the node can give it, J.d = its
// coordinator), b = the LayoutNode order DepthSortedSet keeps (by depth).
package v2;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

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
        if (node instanceof DelegatableNode) {
            d0_2 layoutNode = new d0_2();
            layoutNode.J.node = (DelegatableNode) node;
            if (node instanceof PointerInputScope) {
                layoutNode.G.configuration = ((PointerInputScope) node).getViewConfiguration();
            } else if (node instanceof CompositionLocalConsumerModifierNode) {
                layoutNode.G.configuration = (ViewConfiguration) CompositionLocalConsumerModifierNodeKt.currentValueOf(
                        (CompositionLocalConsumerModifierNode) node, CompositionLocalsKt.getLocalViewConfiguration());
            }
            return layoutNode;
        }
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    public static w1.q_2 e(m1.e_2 stack) {
        if (stack == null || stack.k == 0) {
            return null;
        }
        return (w1.q_2) stack.k(stack.k - 1);
    }

    public static x0_2 u(Object modifierNode, int kind) {
        w1.q_2 node = (w1.q_2) modifierNode;
        if (node.coordinator == null) {
            throw new IllegalStateException("Required coordinator for kind " + kind + " is missing");
        }
        return node.coordinator;
    }
}
