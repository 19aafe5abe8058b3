package app.pool;

/**
 * Throws {@link IllegalStateException} if an attempt is made to recycle an already released
 * object
 */
public final class ReleaseGuard {
	
	/**
	 * Set on release and cleared on acquire; volatile so other threads see the change.
	 */
	public volatile boolean released;

  public final void ensureNotReleased() {
    if (released) {
      throw new IllegalStateException("Already released");
    }
  }
}
