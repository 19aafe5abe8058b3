// Stand-in under an invented name: the foundation text-field helper run after a paste
// (app.core.DispatchLambda kind 0): the node's text toolbar is hidden.
package d0;

import app.core.i1_2;

public final class a_2 {
    private a_2() {
    }

    public static void a(i1_2 node) {
        node.A.c();
    }
}
