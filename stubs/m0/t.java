// Stand-in under an invented name: foundation's LazyGridState as its item-provider lambda reaches
// it: k = its scroll position, whose h is the nearest-range state (internal).
package m0;

public final class t {
    /** The scroll position of the grid. */
    public static final class ScrollPosition {
        public Object h;
    }

    public final ScrollPosition k = new ScrollPosition();
}
