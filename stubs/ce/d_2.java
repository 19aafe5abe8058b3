// Stand-in under an invented name: the listener node of Guava's AbstractFuture (a task and its
// executor, linked to the next one). Guava keeps its own class private, so the atomic-helper methods
// that app/util/AppUtils.kt declares name this one; nothing else reads it.
package ce;

import java.util.concurrent.Executor;

public final class d_2 {
  public final Runnable task;
  public final Executor executor;
  public d_2 next;

  public d_2(Runnable task, Executor executor) {
    this.task = task;
    this.executor = executor;
  }
}
