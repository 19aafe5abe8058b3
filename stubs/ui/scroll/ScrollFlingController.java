// Stand-in under an invented name: foundation's internal LazyStaggeredGridScrollPosition as its state's
// Saver reads it: config = the first visible indices, sizes = their scroll offsets (int arrays).
package ui.scroll;

public class ScrollFlingController {
    public Object config = new int[0];
    public Object sizes = new int[0];
}
