package app.pool;

/**
 * Supplies a fresh resource whenever acquire finds the pool empty.
 */
public interface ObjectFactory {
  /**
   * Creates and returns a new instance of the resource that can be recycled into a pool for later reuse.
   *
   * <p>This method will only be called when the pool does not contain any pre-created resources
   * that can be re-used.
   */
  Object create();
}
