package executors;

import android.os.Process;
import app.pool.ResourcePool;
import crop.KeyedReference;
import java.lang.ref.ReferenceQueue;

/**
 * The runnable R8 merged with one kind per lambda; only kind 22 is named: app.pool.ResourcePool
 * kind 7 (Glide's ActiveResources) starts it on its own thread, where it waits for the weak
 * references whose resources were collected and hands each to the pool's handleRemoval, until the
 * thread is interrupted.
 */
public final class ExecutorTask implements Runnable {
    private final int kind;
    private final Object target;

    public ExecutorTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 22) throw new IllegalStateException("no task of kind " + kind);
        ResourcePool pool = (ResourcePool) target;
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        ReferenceQueue queue = (ReferenceQueue) pool.secondary;
        while (!Thread.currentThread().isInterrupted()) {
            try {
                pool.handleRemoval((KeyedReference) queue.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
