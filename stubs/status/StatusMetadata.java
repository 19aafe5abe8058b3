// Stand-in under an invented name: foundation's LazyStaggeredGridState as its Saver reads it: fling =
// its scroll position.
package status;

public class StatusMetadata {
    public final ui.scroll.ScrollFlingController fling = new ui.scroll.ScrollFlingController();
}
