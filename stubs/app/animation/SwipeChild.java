// Stand-in under an invented name: animation-core's InfiniteTransition (1.8.2; its frame callback, merged
// into app.flow.CompositeLambda's default case, reads internals): startTime (Long.MIN_VALUE until the
// first frame), children = its animations (ChildAnimator), runningState = isRunning.
package app.animation;

import app.collections.ChildrenHolder;
import app.runtime.StateHolder;

public final class SwipeChild {
    public long startTime = Long.MIN_VALUE;
    public final ChildrenHolder children = new ChildrenHolder();
    public final StateHolder runningState = new StateHolder(false);
}
