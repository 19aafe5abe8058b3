// Stand-in under an invented name: foundation's internal UpdatableAnimationState (no public API):
// e = the value the running bring-into-view animation moves towards.
package app.compose;

public final class h2_2 {
    public float e;
}
