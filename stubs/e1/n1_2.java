// Stand-in under an invented name: an R8-merged lambda class that R8 placed in foundation's text
// selection package (e1); its cases are separate lambdas chosen by kind. The app builds only kind 5,
// the poll's checkbox onCheckedChange: (Boolean) -> Unit that ignores the new value and calls onClick.
package e1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class n1_2 implements Function1<Object, Unit> {
    private final int kind;
    private final Object captured;

    public n1_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind != 5) {
            throw new IllegalStateException("n1_2 kind " + kind + " has no body here");
        }
        ((Function0<?>) captured).invoke();
        return Unit.INSTANCE;
    }
}
