// Stand-in under a readable invented name: the wrapper that app.animation.DispatchFunction's kind 25
// transform (a Guava Function) makes of an app.state.StateSnapshot; it holds the snapshot.
package app.wrapper;

import app.state.StateSnapshot;

public final class StateWrapper {
    public final StateSnapshot snapshot;

    public StateWrapper(StateSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
