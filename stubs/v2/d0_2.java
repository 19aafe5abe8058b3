// Stand-in under an invented name: ui's LayoutNode as the on-positioned dispatch reads it (internal class,
// R8-renamed members): R placeOrder, K.d layout state, p()/q() measure/layout pending, S deactivated,
// J() attached, J.g head of the modifier node chain, Q needs-on-positioned-dispatch, z() children.
// Also: G = its view configuration (G.f() = the maximum fling velocity; Kotlin callers use G as the
// ViewConfiguration itself), I() = attached (the depth-sorted set's check), depth, J.d = the outer
// coordinator of the node chain (a v2.t, for a layout node v2.f_2.w built around a modifier node).
package v2;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.platform.ViewConfiguration;

public class d0_2 {
    /** The layout delegate: d is the layout state (5 = idle). */
    public static final class Delegate {
        public int d = 5;
    }

    /** The modifier node chain: g is its head, d (getD()) its outer coordinator. */
    public static final class Chain {
        public w1.q_2 g;
        /** A modifier node of the chain (its coordinates stand for the outer coordinator's). */
        public DelegatableNode node;

        public t getD() {
            if (node == null) {
                throw new IllegalStateException("No node chain to read the coordinator from");
            }
            return new t(DelegatableNodeKt.requireLayoutCoordinates(node));
        }
    }

    /**
     * The view configuration, itself a ViewConfiguration handing on to the one it wraps (Android's
     * defaults while it wraps none): f() is the maximum fling velocity.
     */
    public static final class Configuration implements ViewConfiguration {
        public ViewConfiguration configuration;

        public float f() {
            return configuration != null ? configuration.getMaximumFlingVelocity() : Float.MAX_VALUE;
        }

        @Override
        public long getLongPressTimeoutMillis() {
            return configuration != null ? configuration.getLongPressTimeoutMillis() : 400L;
        }

        @Override
        public long getDoubleTapTimeoutMillis() {
            return configuration != null ? configuration.getDoubleTapTimeoutMillis() : 300L;
        }

        @Override
        public long getDoubleTapMinTimeMillis() {
            return configuration != null ? configuration.getDoubleTapMinTimeMillis() : 40L;
        }

        @Override
        public float getTouchSlop() {
            return configuration != null ? configuration.getTouchSlop() : 18f;
        }

        @Override
        public float getMaximumFlingVelocity() {
            return f();
        }
    }

    public final Configuration G = new Configuration();
    public int depth;
    public int R;
    public final Delegate K = new Delegate();
    public boolean S;
    public boolean Q;
    public final Chain J = new Chain();
    public boolean measurePending;
    public boolean layoutPending;
    public boolean attached = true;
    public final m1.e_2 children = new m1.e_2(0, new d0_2[16]);

    public boolean p() {
        return measurePending;
    }

    public boolean q() {
        return layoutPending;
    }

    public boolean J() {
        return attached;
    }

    public boolean I() {
        return attached;
    }

    public m1.e_2 z() {
        return children;
    }
}
