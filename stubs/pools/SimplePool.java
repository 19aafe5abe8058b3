// Thin class under a readable invented name: androidx.core 1.13.1's Pools.SynchronizedPool as Glide's
// factory pools (merged into app.pool.ResourcePool, built by app.pool.PoolFactory) use it:
// SimplePool(capacity), offer = release, poll = acquire.
package pools;

import androidx.core.util.Pools;

public final class SimplePool {
    private final Pools.SynchronizedPool<Object> pool;

    public SimplePool(int capacity) {
        this.pool = new Pools.SynchronizedPool<>(capacity);
    }

    public boolean offer(Object object) {
        return pool.release(object);
    }

    public Object poll() {
        return pool.acquire();
    }
}
