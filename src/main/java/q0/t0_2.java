package q0;

import actions.EntryActions;
import app.viewdata.StatusItem;

/**
 * A merged lambda (R8 put unrelated ones under this name): the kind, fixed by the caller, picks the
 * body; first and second are what that body captured.
 * Kind 2 (StatusItemContent's filter warning row): the host shows the status row (second) in full,
 * unfiltered.
 * Kind 6: the label of foundation's text context menu item (first); kind 7: the label of a text
 * classification (second) in that menu.
 * Kind 9 (the image loader's component registry): the fetcher factory (first) and the type it
 * fetches (second), as a one-pair list.
 */
public final class t0_2 implements gj.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public t0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 2: {
                StatusItem item = (StatusItem) second;
                ((EntryActions.Host) first).show(new StatusItem(item.status, item.expanded, item.showingContent, item.collapsed,
                        item.filter, false, item.translation, item.detailed, item.id, item.extra));
                return kotlin.Unit.INSTANCE;
            }
            case 6:
                return ((t0.d_2) first).b;
            case 7: {
                CharSequence label = ((android.view.textclassifier.TextClassification) second).getLabel();
                return label != null ? label.toString() : "";
            }
            default:
                return java.util.Collections.singletonList(new kotlin.Pair<>(first, second));
        }
    }
}
