// Stand-in under an invented name: foundation's internal LazyListMeasuredItem (no public API; where
// only its LazyListItemInfo face is used the callers name androidx.compose.foundation.lazy.LazyListItemInfo):
// a(scope, isLookingAhead) = place the item's placeables in the scope at its offset.
package k0;

import androidx.compose.ui.layout.Placeable;

import java.util.List;

public class n_2 {
    public List<Placeable> placeables;
    public int offset;
    public boolean vertical = true;

    public void a(t2.m0_2 scope, boolean isLookingAhead) {
        if (placeables == null) {
            return;
        }
        for (Placeable placeable : placeables) {
            if (vertical) {
                t2.m0_2.h(scope, placeable, 0, offset);
            } else {
                t2.m0_2.h(scope, placeable, offset, 0);
            }
        }
    }
}
