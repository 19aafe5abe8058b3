// Thin class under an invented name: dk.b_2 is OkHttp's TaskQueue (okhttp 5.2.1) as app.core.
// SwitchContinuation case 12 names it: b(queue, name, block) = queue.execute(name) with the default
// delay and cancelability, handed on to the real queue.
package dk;

import okhttp3.internal.concurrent.TaskQueue;

public final class b_2 {
    public final TaskQueue queue;

    public b_2(c_2 runner, String name) {
        this.queue = new TaskQueue(runner.runner, name);
    }

    public static void b(b_2 queue, String name, gj.a_2 block) {
        queue.queue.execute(name, 0L, true, () -> {
            block.a();
            return kotlin.Unit.INSTANCE;
        });
    }
}
