// Stand-in under an invented name: ui's LayoutNode as the on-positioned dispatch reads it (internal class,
// R8-renamed members): R placeOrder, K.d layout state, p()/q() measure/layout pending, S deactivated,
// J() attached, J.g head of the modifier node chain, Q needs-on-positioned-dispatch, z() children.
package v2;

public class d0_2 {
    /** The layout delegate: d is the layout state (5 = idle). */
    public static final class Delegate {
        public int d = 5;
    }

    /** The modifier node chain: g is its head. */
    public static final class Chain {
        public w1.q_2 g;
    }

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

    public m1.e_2 z() {
        return children;
    }
}
