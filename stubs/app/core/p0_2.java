// Stand-in under an invented name: the R8-merged launcher foundation's text field context menu uses
// (no public API): a() starts the menu item's suspend body in its scope; invoke() does the same as the
// item's action (app.flow.CompositeLambda case 0).
package app.core;

public final class p0_2 implements app.functions.Action0<Object> {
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

    @Override
    public Object invoke() {
        a();
        return kotlin.Unit.INSTANCE;
    }
}
