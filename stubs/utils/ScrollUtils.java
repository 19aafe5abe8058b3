// Stand-in under an invented name: ui's internal VelocityTracker.addPointerInputChange(change, offset)
// as foundation's drag node calls it from its onDrag (app.flow.ComposeActionLambda kind 1; tracker =
// scroll.ScrollerNode, change = pointer.ScrollStateHolder, offset = the node's accumulated offset).
// Those stand-ins carry no uptime or position, so no velocity sample is taken; the drag's fling
// velocity stays zero. (errorView, in the same R8 class, is the app's and is not here.)
package utils;

import pointer.ScrollStateHolder;
import scroll.ScrollerNode;

public final class ScrollUtils {
    private ScrollUtils() {
    }

    public static void applyScroll(ScrollerNode tracker, ScrollStateHolder change, long offset) {
    }
}
