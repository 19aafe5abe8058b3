// Stand-in under an invented name: foundation's SelectionRegistrarImpl (internal): c(container) = the
// selectables in order, a() = the current subselections by selectable id (their e(id) = get).
package e1;

import androidx.collection.MutableLongObjectMap;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.ArrayList;
import java.util.List;

public final class p1_2 {
    public static final class Subselections {
        public final MutableLongObjectMap map = new MutableLongObjectMap();

        public Object e(long selectableId) {
            return map.get(selectableId);
        }
    }

    public final List<n_2> selectables = new ArrayList<>();
    private final Subselections subselections = new Subselections();

    public ArrayList c(LayoutCoordinates container) {
        return new ArrayList<>(selectables);
    }

    public Subselections a() {
        return subselections;
    }
}
