// Stand-in under an invented name: an R8-merged lambda class that R8 placed in foundation's text
// selection package (e1); its cases are separate lambdas chosen by kind. The app builds only kind 5,
// the poll's checkbox onCheckedChange: (Boolean) -> Unit that ignores the new value and calls onClick
// (a gj.c_2, the app's Function1, as the poll row casts it).
package e1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class n1_2 implements gj.c_2 {
    private final int kind;
    private final Object captured;

    public n1_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object b(Object value) {
        if (kind != 5) {
            throw new IllegalStateException("n1_2 kind " + kind + " has no body here");
        }
        ((Function0<?>) captured).invoke();
        return Unit.INSTANCE;
    }
}
