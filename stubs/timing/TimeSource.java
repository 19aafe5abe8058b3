// Thin class under a readable invented name: Compose runtime 1.8.2's SnapshotThreadLocal internals as the
// copy R8 merged into app.pool.ResourcePool (default kind: getCurrent/setCurrent) reaches them:
// now() = currentThreadId() (androidx.compose.runtime.internal.Thread_jvmKt), EMPTY = the empty per-thread
// map (emptyThreadMap, here the timing.ValueArray stand-in, since the merged code reads its private arrays).
package timing;

public final class TimeSource {
    public static final ValueArray EMPTY = new ValueArray(new long[0], new Object[0]);

    private TimeSource() {
    }

    public static long now() {
        return androidx.compose.runtime.internal.Thread_jvmKt.currentThreadId();
    }
}
