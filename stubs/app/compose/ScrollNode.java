// Stand-in under an invented name: foundation's internal ContentInViewNode as its onPlaced body
// uses it: coordinates, the viewport (a packed IntSize), the focused child's bounds, and a scroll
// launched when they fall outside the viewport.
package app.compose;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class ScrollNode {
    public LayoutCoordinates coordinates;
    public boolean awaitingLayout;
    public long viewport;
    public boolean scrollRequested;
    /** Bounds of the focused child, in this node's coordinates; null when none. */
    public Rect focusedBounds;
    /** Runs the bring-into-view scroll. */
    public Runnable scroll;

    public Rect computeBounds() {
        return coordinates != null && coordinates.isAttached() ? focusedBounds : null;
    }

    /** Whether the rect lies wholly inside a viewport of the given packed IntSize. */
    public boolean isVisible(long viewport, Rect rect) {
        float width = (int) (viewport >> 32);
        float height = (int) viewport;
        return rect.getLeft() >= 0f && rect.getTop() >= 0f && rect.getRight() <= width && rect.getBottom() <= height;
    }

    public void launchScroll() {
        if (scroll != null) {
            scroll.run();
        }
    }
}
