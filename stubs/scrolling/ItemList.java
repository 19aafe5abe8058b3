// Stand-in under an invented name: ui's internal DepthSortedSet as app.pool.ResourcePool kind 6 reads it
// (contains, isEmpty); v2.j1_2, the set app.ui.splash.ContentWrapper type 6 holds, is one.
package scrolling;

public interface ItemList {
    boolean contains(Object node);

    boolean isEmpty();
}
