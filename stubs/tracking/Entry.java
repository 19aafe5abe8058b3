// Stand-in under an invented name: animation-core's InfiniteTransition.TransitionAnimationState.
package tracking;

public final class Entry {
}
