// Stand-in under an invented name: ui's DelegatableNode helpers (internal): e(stack) pops the last
// node of a node stack, or null when it is empty or missing; u(node, kind) = requireCoordinator(kind).
package v2;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class f_2 {
    private f_2() {
    }

    public static w1.q_2 e(m1.e_2 stack) {
        if (stack == null || stack.k == 0) {
            return null;
        }
        return (w1.q_2) stack.k(stack.k - 1);
    }

    public static LayoutCoordinates u(w1.q_2 node, int kind) {
        if (node.coordinator == null) {
            throw new IllegalStateException("Required coordinator for kind " + kind + " is missing");
        }
        return node.coordinator;
    }
}
