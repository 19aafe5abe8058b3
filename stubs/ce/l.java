// Stand-in under an invented name: the waiter node of Guava's AbstractFuture (a thread blocked in
// get(), linked to the next one). Guava keeps its own class private, so the atomic-helper methods that
// app/util/AppUtils.kt declares name this one; nothing else reads it.
package ce;

public final class l {
  public volatile Thread thread;
  public volatile l next;

  public l(Thread thread) {
    this.thread = thread;
  }
}
