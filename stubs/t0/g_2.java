// Stand-in under an invented name: foundation's text context menu session: close() dismisses the menu
// (app.flow.CompositeLambda case 0 closes it as an app.scope.CloseableScope).
package t0;

import kotlin.jvm.functions.Function0;

public final class g_2 implements app.scope.CloseableScope {
    private final Function0 onClose;

    public g_2(Function0 onClose) {
        this.onClose = onClose;
    }

    @Override
    public void close() {
        if (onClose != null) {
            onClose.invoke();
        }
    }
}
