// Stand-in under an invented name: h9.s_2 is WorkManager's ListenableWorker (work 2.10) as the
// WorkerWrapper bodies merged into the app's classes use it: c = the stop reason (-256 = not stopped),
// b = startWork (the future of the worker's result), getForegroundInfoAsync and getId (a1.c1_2 kind 10). Reached by app.gesture.ActionCallback case 2 and
// a1.SuspendTask case 19; nothing in the app builds these kinds.
package h9;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class s_2 {
    public final AtomicInteger c = new AtomicInteger(-256);

    public abstract ListenableFuture<?> b();

    public abstract ListenableFuture<androidx.work.ForegroundInfo> getForegroundInfoAsync();

    public abstract java.util.UUID getId();
}
