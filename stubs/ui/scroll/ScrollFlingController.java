// Stand-in under an invented name: foundation's internal LazyStaggeredGridScrollPosition as its state's
// Saver reads it: config = the first visible indices, sizes = their scroll offsets (int arrays).
// Second role under the same name (the first commit's ScrollFlingController.kt, out, merges them): the
// mouse-wheel scrolling logic's scroll step, as its animation (app.flow.CompositeLambda case 2) calls it:
// consume(scope, delta) = scrollBy in the scroll scope, giving the amount consumed.
package ui.scroll;

public class ScrollFlingController {
    public Object config = new int[0];
    public Object sizes = new int[0];

    public float consume(app.compose.ScrollTracker scope, float delta) {
        return scope.scrollBy(delta);
    }
}
