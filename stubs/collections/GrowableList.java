// Stand-in under an invented name: collections.GrowableList is kotlin.collections.builders.ListBuilder
// (what buildList fills): a growable list; build() hands back the list it filled.
package collections;

import java.util.ArrayList;
import java.util.List;

public final class GrowableList extends ArrayList<Object> {
    public List<Object> build() {
        return this;
    }
}
