// Stand-in under an invented name: the scroll scope of foundation's mouse-wheel scrolling (its
// NestedScrollScope, internal), as the wheel animation (app.flow.CompositeLambda case 2) scrolls through
// ui.scroll.ScrollFlingController.consume: scrollBy(delta) = the amount consumed.
package app.compose;

public interface ScrollTracker {
    float scrollBy(float delta);
}
