// Thin class under an invented name: Glide 4.16.0's FactoryPools statics, as app.core.ColorHolder kind 11
// (Engine.DecodeJobFactory) calls them: a(size, factory) = FactoryPools.threadSafe (androidx.core Pools.Pool).
package qb;

import androidx.core.util.Pools;
import com.bumptech.glide.util.pool.FactoryPools;

public final class e_2 {
    private e_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Pools.Pool<Object> a(int size, a_2 factory) {
        return (Pools.Pool) FactoryPools.threadSafe(size, (FactoryPools.Factory) factory);
    }
}
