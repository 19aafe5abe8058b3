// Thin class under a readable invented name: Compose runtime 1.8.2's MainThreadId
// (androidx.compose.runtime.internal.Thread_androidKt.getMainThreadId) as the SnapshotThreadLocal copy in
// app.pool.ResourcePool compares the current thread with it: the main thread's value lives in its own slot.
package timing;

public final class TimeSourceConstants {
    public static final long UNSET = androidx.compose.runtime.internal.Thread_androidKt.getMainThreadId();

    private TimeSourceConstants() {
    }
}
