// Stand-in under an invented name: the R8-merged actions of foundation's TextFieldSelectionState (no
// public API; the first commit's readable copy, app/flow/TextSelectionLambda.java, stays out of the build):
// kind 4 = is the toolbar hidden, 5 = select all, 6 = autofill. A text menu item (app.flow.CompositeLambda
// case 0) runs it as its action.
package app.flow;

public final class m implements app.functions.Action0<Object> {
    public final j0_2 state;
    public final int kind;

    public m(j0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return state.toolbarState == SelectionMode.None;
            case 5:
                state.a.value.l = state.a.value.k.length() & 0xffffffffL;
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
