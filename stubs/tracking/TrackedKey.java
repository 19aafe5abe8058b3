// Stand-in under an invented name: animation-core's Transition.TransitionAnimationState (one animation
// of a transition).
package tracking;

public final class TrackedKey {
}
