// Stand-in under an invented name: u9.g_2 is the like/boost burst button's Compose state as R8 left it
// (the spark-button library's SparkButtonState; its first-commit copy app/anim/SparkButtonState.java
// stays out with the rest of that library). The status actions hand it, or null, to the reblog and
// favourite callbacks, which call a() (addClick) once the action is sent: each click bumps the count
// that the button keys its burst animation on.
package u9;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class g_2 {
    public final MutableIntState clicks = SnapshotIntStateKt.mutableIntStateOf(0);

    /** addClick(): one more click, so the button plays its burst again. */
    public final void a() {
        clicks.setIntValue(clicks.getIntValue() + 1);
    }
}
