// Stand-in under an invented name: the TreeSet ui's internal DepthSortedSet keeps its LayoutNodes in
// (read through scrolling.ItemList by app.pool.ResourcePool kind 6).
package v2;

import java.util.Comparator;
import java.util.TreeSet;

public class j1_2 extends TreeSet<d0_2> implements scrolling.ItemList {
    public j1_2(Comparator<d0_2> comparator) {
        super(comparator);
    }
}
