// Stand-in under an invented name: the R8-merged actions of foundation's TextFieldSelectionState (no
// public API; the pending app/flow/TextSelectionLambda.java copies them): kind 4 = is the toolbar
// hidden, 5 = select all, 6 = autofill.
package app.flow;

public final class m {
    public final j0_2 state;
    public final int kind;

    public m(j0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public Object invoke() {
        switch (kind) {
            case 4:
                return state.toolbarState == m0_2.None;
            case 5:
                state.a.value.l = state.a.value.k.length() & 0xffffffffL;
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
