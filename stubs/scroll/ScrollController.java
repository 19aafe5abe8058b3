// Stand-in under an invented name: a foundation scroll state as R8 left it: pendingScroll = a scroll
// was requested and not yet applied.
package scroll;

public class ScrollController {
    public boolean pendingScroll;
}
