// Stand-in under an invented name: foundation's select-all helper (private): n(map, selection, layout,
// start, end) stores, under the selection's selectable id, the selection of [start, end) of the layout.
package e1;

import androidx.collection.MutableLongObjectMap;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.TextLayoutResult;

public final class m {
    private m() {
    }

    public static void n(Object subselections, Selection selection, w_2 layout, int start, int end) {
        long id = selection.getStart().getSelectableId();
        TextLayoutResult text = layout.f;
        Selection whole = new Selection(
                new Selection.AnchorInfo(text.getBidiRunDirection(start), start, id),
                new Selection.AnchorInfo(text.getBidiRunDirection(Math.max(end - 1, 0)), end, id),
                false);
        if (subselections instanceof MutableLongObjectMap) {
            ((MutableLongObjectMap) subselections).set(id, whole);
        }
    }
}
