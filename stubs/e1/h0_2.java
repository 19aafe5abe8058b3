// Stand-in under an invented name: foundation SelectionManager's context menu lambdas (R8-merged, kind):
// 5 copies the selection, 7 selects all, 6 answers whether the menu closes after select-all (it stays).
package e1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class h0_2 implements Function0<Object> {
    private final j1_2 controller;
    private final int kind;

    public h0_2(j1_2 controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                controller.copy();
                return Unit.INSTANCE;
            case 6:
                return Boolean.FALSE;
            default:
                controller.selectAll();
                return Unit.INSTANCE;
        }
    }
}
