// Stand-in under an invented name: foundation's text context menu item (internal): a key, b label, c the
// icon attribute (0 = none), d the click action (gets the menu session, t0.g_2).
package t0;

import kotlin.jvm.functions.Function1;

public final class d_2 extends b_2 {
    public final String b;
    public final int c;
    public final Function1 d;

    public d_2(Object key, String label, int leadingIcon, Function1 onClick) {
        super(key);
        this.b = label;
        this.c = leadingIcon;
        this.d = onClick;
    }
}
