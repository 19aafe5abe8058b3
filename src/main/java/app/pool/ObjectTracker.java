package app.pool;

/**
 * Called for every released object, even when the pool then rejects it.
 */
public interface ObjectTracker {
  /**
   * Receives each resource recycled into the pool.
   */
  void track(Object object);
}
