// Stand-in under an invented name: Glide 4.16.0's Engine.EngineJobFactory (package-private there) as
// app.ui.splash.ContentWrapper.g() reads it to build a pooled EngineJob: j..m = the disk-cache, source,
// unlimited-source and animation GlideExecutors, n = the EngineJobListener and o = the ResourceListener
// (both the Engine), p = the EngineJob pool (FactoryPools.threadSafe, androidx.core Pools.Pool).
package q;

import androidx.core.util.Pools;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

public final class c3_2 {
    public final GlideExecutor j;
    public final GlideExecutor k;
    public final GlideExecutor l;
    public final GlideExecutor m;
    public final Engine n;
    public final Engine o;
    public Pools.Pool<Object> p;

    public c3_2(GlideExecutor diskCache, GlideExecutor source, GlideExecutor sourceUnlimited,
            GlideExecutor animation, Engine engine) {
        this.j = diskCache;
        this.k = source;
        this.l = sourceUnlimited;
        this.m = animation;
        this.n = engine;
        this.o = engine;
    }
}
