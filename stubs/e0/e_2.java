// Stand-in under an invented name: foundation's internal ContextMenuScope (no public API): a = the
// entries added so far; b(scope, onClick, leadingIcon, label, mask) = item(...) with its defaults.
package e0;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public static final class Item {
        public final Object onClick;
        public final Object leadingIcon;
        public final Object label;

        Item(Object onClick, Object leadingIcon, Object label) {
            this.onClick = onClick;
            this.leadingIcon = leadingIcon;
            this.label = label;
        }
    }

    public final List a = new ArrayList();

    public static void b(e_2 scope, Object onClick, Object leadingIcon, Object label, int mask) {
        scope.a.add(new Item(onClick, leadingIcon, label));
    }
}
