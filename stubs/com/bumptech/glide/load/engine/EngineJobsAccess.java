// Accessor in Glide 4.16.0's own package: DecodeJob and EngineJob (and their constructors) are package-private
// there. app.ui.splash.ContentWrapper.g() (the FactoryPools.Factory.create() that R8 merged into it, qb.a_2)
// builds them through here: decodeJob = Engine.DecodeJobFactory's pool factory (the invented va.h),
// engineJob = Engine.EngineJobFactory's (the invented va.CropCornerShape, from q.c3_2's parts).
package com.bumptech.glide.load.engine;

import androidx.core.util.Pools;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

public final class EngineJobsAccess {
    private EngineJobsAccess() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object decodeJob(f.a_2 diskCacheProvider, Pools.Pool pool) {
        return new DecodeJob<>(diskCacheProvider::getDiskCache, pool);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object engineJob(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor,
            GlideExecutor sourceUnlimitedExecutor, GlideExecutor animationExecutor, Engine engineJobListener,
            Engine resourceListener, Pools.Pool pool) {
        return new EngineJob<>(diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor,
                engineJobListener, resourceListener, pool);
    }
}
