// Stand-in under an invented name: material3's ExposedDropdownMenuBox scope as its anchor's click action
// reads it: whether the menu is expanded and the callback that changes it.
package g1;

import kotlin.jvm.functions.Function1;

public final class a2_2 {
    public boolean expanded;
    public final Function1 onExpandedChange;

    public a2_2(boolean expanded, Function1 onExpandedChange) {
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
    }
}
