package app.pool;

/**
 * An interface that can be implemented by classes that can be recycled into a pool for later reuse.
 */
public interface Poolable {

  /**
   * Returns the {@link ReleaseGuard} for this object. Used to check if an attempt is made
   * to recycle an already released object
   */
  ReleaseGuard getGuard();
}
