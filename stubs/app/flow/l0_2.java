// Stand-in under an invented name: the R8-merged suspend bodies of foundation's text field context
// menu (kind 0 = cut, 1 = copy, 2 = paste; no public API): here they only record which one ran. The first
// commit's readable copy, app/flow/StateSuspendLambda.kt, stays out of the build (it names members no class has).
package app.flow;

public final class l0_2 {
    public final j0_2 state;
    public final Object completion;
    public final int kind;
    public boolean ran;

    public l0_2(j0_2 state, Object completion, int kind) {
        this.state = state;
        this.completion = completion;
        this.kind = kind;
    }

    public void run() {
        ran = true;
        state.v(SelectionMode.None);
    }
}
