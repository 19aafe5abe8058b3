// Stand-in under an invented name: the R8-merged launcher foundation's text field context menu uses
// (no public API): a() starts the menu item's suspend body in its scope.
package app.core;

public final class p0_2 {
    public final Object scope;
    public final Object body;

    public p0_2(Object scope, Object body) {
        this.scope = scope;
        this.body = body;
    }

    public void a() {
        if (body instanceof app.flow.l0_2) {
            ((app.flow.l0_2) body).run();
        }
    }
}
