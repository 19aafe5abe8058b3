// Stand-in under an invented name: an R8-merged lambda class (ag.g_2(kind, receiver, captured));
// as a Function0, kind 23 is foundation's "copy" action of the text selection context menu (the
// selection manager copies its selected text to the clipboard of the captured Context). Other
// kinds are not here.
package ag;

import android.content.Context;
import e1.j1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class g_2 implements Function0<Unit> {
    private final int kind;
    private final Object receiver;
    private final Object captured;

    public g_2(int kind, Object receiver, Object captured) {
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public Unit invoke() {
        if (kind == 23) {
            ((j1_2) receiver).copy((Context) captured);
        }
        return Unit.INSTANCE;
    }
}
