/*
 * Builds a ResourcePool over a new SimplePool of the given capacity, passing the one static
 * BufferPool as every built pool's tracker.
 */
package app.pool;

import buffers.BufferPool;
import pools.SimplePool;

public abstract class PoolFactory {
	public static final BufferPool sharedBuffer = new BufferPool(3);
	
	public static ResourcePool build(int capacity, ObjectFactory factory) {
		SimplePool source = new SimplePool(capacity);
		return new ResourcePool(source, factory, sharedBuffer);
	}
}
