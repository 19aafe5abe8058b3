// Stand-in under an invented name: the binding app.flow.CompositeLambda case 3 gives its item (the list,
// the scroll state and the holder it was composed with).
package app.binding;

import app.clipboard.ClipboardHolder;
import app.clipboard.ListRef;
import app.layout.ScrollAwareState;

public final class Binding {
    public final ListRef list;
    public final ScrollAwareState scroll;
    public final ClipboardHolder holder;

    public Binding(ListRef list, ScrollAwareState scroll, ClipboardHolder holder) {
        this.list = list;
        this.scroll = scroll;
        this.holder = holder;
    }
}
