// Stand-in under an invented name: the R8-merged click action of foundation's text field context menu
// items (no public API; the pending app/flow/CompositeLambda.java copies its bodies): run the action,
// close the menu unless the second action says otherwise, then set the toolbar state.
package app.flow;

public final class k0_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object action;
    public final Object shouldClose;
    public final j0_2 state;
    public final m0_2 toolbarState;
    public final int kind;

    public k0_2(Object action, Object shouldClose, j0_2 state, m0_2 toolbarState, int kind) {
        this.action = action;
        this.shouldClose = shouldClose;
        this.state = state;
        this.toolbarState = toolbarState;
        this.kind = kind;
    }

    /** session = the text context menu session the item was clicked in. */
    @Override
    public Object invoke(Object session) {
        if (action instanceof app.core.p0_2) {
            ((app.core.p0_2) action).a();
        } else if (action instanceof m) {
            ((m) action).invoke();
        }
        state.v(toolbarState);
        return kotlin.Unit.INSTANCE;
    }
}
