/*
 * Runs one fixed update on an x3.c_2 node as a gj.c_2 callback. b pairs node.d with the first
 * holder's f and node.f with the second holder's d through x3.e_2.b, then passes node.c to
 * x3.c_2.a and returns qi.m.a. Every kind value, including those outside 0 to 8, reaches this same
 * body, so kind doesn't change the outcome.
 */
package app.poll.ui;

public final class PollLayoutFunction implements gj.c_2 {
    public final int kind;
    public final x3.d_2 AbstractView$OnAttachStateChangeListener;
    public final x3.d_2 AbstractView$OnLayoutChangeListener;

    /**
     * The first argument is kept as AbstractView$OnAttachStateChangeListener and supplies f; the
     * second is kept as AbstractView$OnLayoutChangeListener and supplies d.
     */
    public PollLayoutFunction(x3.d_2 jSString2, x3.d_2 circuit, int i2) {
        this.kind = i2;
        this.AbstractView$OnAttachStateChangeListener = jSString2;
        this.AbstractView$OnLayoutChangeListener = circuit;
    }

    @Override
    public final Object b(Object channel) {
        switch (kind) {
            case 0: {
                x3.c_2 node = (x3.c_2) channel;
                // Both x3.e_2.b calls pass 0.0F and 6 and run before x3.c_2.a, which gets the node
                // together with its own c field.
                x3.e_2.b(node.d, AbstractView$OnAttachStateChangeListener.f, 0.0F, 6);
                x3.e_2.b(node.f, AbstractView$OnLayoutChangeListener.d, 0.0F, 6);
                x3.c_2.a(node, node.c);
                return qi.m.a;
            }
            case 1: {
                x3.c_2 node = (x3.c_2) channel;
                x3.e_2.b(node.d, AbstractView$OnAttachStateChangeListener.f, 0.0F, 6);
                x3.e_2.b(node.f, AbstractView$OnLayoutChangeListener.d, 0.0F, 6);
                x3.c_2.a(node, node.c);
                return qi.m.a;
            }
            case 2: {
                x3.c_2 node = (x3.c_2) channel;
                x3.e_2.b(node.d, AbstractView$OnAttachStateChangeListener.f, 0.0F, 6);
                x3.e_2.b(node.f, AbstractView$OnLayoutChangeListener.d, 0.0F, 6);
                x3.c_2.a(node, node.c);
                return qi.m.a;
            }
            case 3: {
                x3.c_2 node = (x3.c_2) channel;
                x3.e_2.b(node.d, AbstractView$OnAttachStateChangeListener.f, 0.0F, 6);
                x3.e_2.b(node.f, AbstractView$OnLayoutChangeListener.d, 0.0F, 6);
                x3.c_2.a(node, node.c);
                return qi.m.a;
            }
            case 4: {
                x3.c_2 node = (x3.c_2) channel;
                x3.e_2.b(node.d, AbstractView$OnAttachStateChangeListener.f, 0.0F, 6);
                x3.e_2.b(node.f, AbstractView$OnLayoutChangeListener.d, 0.0F, 6);
                x3.c_2.a(node, node.c);
                return qi.m.a;
            }
            case 5: {
                x3.c_2 node = (x3.c_2) channel;
                x3.e_2.b(node.d, AbstractView$OnAttachStateChangeListener.f, 0.0F, 6);
                x3.e_2.b(node.f, AbstractView$OnLayoutChangeListener.d, 0.0F, 6);
                x3.c_2.a(node, node.c);
                return qi.m.a;
            }
            case 6: {
                x3.c_2 node = (x3.c_2) channel;
                x3.e_2.b(node.d, AbstractView$OnAttachStateChangeListener.f, 0.0F, 6);
                x3.e_2.b(node.f, AbstractView$OnLayoutChangeListener.d, 0.0F, 6);
                x3.c_2.a(node, node.c);
                return qi.m.a;
            }
            case 7: {
                x3.c_2 node = (x3.c_2) channel;
                x3.e_2.b(node.d, AbstractView$OnAttachStateChangeListener.f, 0.0F, 6);
                x3.e_2.b(node.f, AbstractView$OnLayoutChangeListener.d, 0.0F, 6);
                x3.c_2.a(node, node.c);
                return qi.m.a;
            }
            case 8: {
                x3.c_2 node = (x3.c_2) channel;
                x3.e_2.b(node.d, AbstractView$OnAttachStateChangeListener.f, 0.0F, 6);
                x3.e_2.b(node.f, AbstractView$OnLayoutChangeListener.d, 0.0F, 6);
                x3.c_2.a(node, node.c);
                return qi.m.a;
            }
            default: {
                x3.c_2 node = (x3.c_2) channel;
                x3.e_2.b(node.d, AbstractView$OnAttachStateChangeListener.f, 0.0F, 6);
                x3.e_2.b(node.f, AbstractView$OnLayoutChangeListener.d, 0.0F, 6);
                x3.c_2.a(node, node.c);
                return qi.m.a;
            }
        }
    }
}
