// Stand-in under an invented name: foundation's SelectionRegistrarImpl (internal): c(container) = the
// selectables in order, a() = the current subselections by selectable id (their e(id) = get);
// subselections = the ids of the selectables that hold part of the selection (hasSelection, e1.q1_2).
package e1;

import androidx.collection.MutableLongObjectMap;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class p1_2 {
    public static final class Subselections {
        public final MutableLongObjectMap map = new MutableLongObjectMap();

        public Object e(long selectableId) {
            return map.get(selectableId);
        }
    }

    public final List<n_2> selectables = new ArrayList<>();
    public final Set<Long> subselections = new HashSet<>();
    private final Subselections subselectionMap = new Subselections();

    public ArrayList c(LayoutCoordinates container) {
        return new ArrayList<>(selectables);
    }

    public Subselections a() {
        return subselectionMap;
    }
}
