// Stand-in under an invented name: u9.g_2 is the like/boost burst button's Compose state as R8 left it,
// handing on to the spark-button library's SparkButtonState (first commit, app/anim/SparkButtonState.java).
// The status actions hand it, or null, to the reblog and favourite callbacks, which call a() (addClick)
// once the action is sent: each click bumps the count that the button keys its burst animation on.
package u9;

import androidx.compose.runtime.SnapshotIntStateKt;

import app.anim.SparkButtonState;

public final class g_2 {
    public final SparkButtonState state = new SparkButtonState();

    public g_2() {
        state.clicks = SnapshotIntStateKt.mutableIntStateOf(0);
    }

    /** addClick(): one more click, so the button plays its burst again. */
    public final void a() {
        state.addClick();
    }
}
