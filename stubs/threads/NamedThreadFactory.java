// Stand-in under a readable invented name: Glide 4.16.0's thread factory for the active-resources
// reference-queue thread (an anonymous class inside ActiveResources, not reachable), as app.pool.ResourcePool
// kind 7 builds it with kind 1: one background-priority thread named "glide-active-resources".
package threads;

import android.os.Process;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "glide-active-resources");
    }
}
