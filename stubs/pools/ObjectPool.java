// Stand-in under a readable invented name: androidx.core 1.13.1's Pools.Pool, named only as a
// supertype of app.pool.ResourcePool (kind 0, Glide's FactoryPools.FactoryPool: acquire/release).
package pools;

import androidx.core.util.Pools;

public interface ObjectPool extends Pools.Pool<Object> {
}
