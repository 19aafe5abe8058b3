// Stand-in under an invented name: Glide 4.16.0's DecodeJob.DiskCacheProvider (package-private there; its one
// implementation is Engine.LazyDiskCacheProvider), as app.core.ColorHolder kind 11 (Engine.DecodeJobFactory)
// holds it and app.ui.splash.ContentWrapper.g() hands it to a new DecodeJob (EngineJobsAccess.decodeJob).
package f;

import com.bumptech.glide.load.engine.cache.DiskCache;

public interface a_2 {
    DiskCache getDiskCache();
}
