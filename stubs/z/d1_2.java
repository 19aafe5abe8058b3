// Stand-in under an invented name: animation-core's Transition as its own effects read its private fields:
// i = the child animations, j = the child transitions; onFrame records the play time the frame loop
// (f1.g_2) hands it.
package z;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

public final class d1_2 {
    public final List i = SnapshotStateKt.mutableStateListOf();
    public final List j = SnapshotStateKt.mutableStateListOf();
    public long playTimeNanos;

    public void onFrame(long frameTimeNanos, float durationScale) {
        playTimeNanos = durationScale == 0f ? frameTimeNanos : (long) (frameTimeNanos / durationScale);
    }
}
