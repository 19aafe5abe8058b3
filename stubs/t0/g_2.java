// Stand-in under an invented name: foundation's text context menu session: close() dismisses the menu.
package t0;

import kotlin.jvm.functions.Function0;

public final class g_2 {
    private final Function0 onClose;

    public g_2(Function0 onClose) {
        this.onClose = onClose;
    }

    public void close() {
        if (onClose != null) {
            onClose.invoke();
        }
    }
}
