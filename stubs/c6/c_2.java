// Stand-in under an invented name: R8 merged two library classes of one shape into c6.c_2.
// - media3's DefaultTrackSelector.SpatializerWrapperV32 (app.dispatch.ActionDispatcher.apply): k = the
//   platform Spatializer, j = spatialization supported (immersive audio level not NONE).
// - OkHttp's DiskLruCache.Editor as its sink's error hook (app.database.ContinuationTask case 17): f() =
//   detach, run under the cache's lock.
package c6;

import android.media.Spatializer;

public final class c_2 {
    public final boolean j;
    public final Object k;
    private final Runnable detach;

    public c_2(Spatializer spatializer) {
        this.k = spatializer;
        this.j = spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
        this.detach = null;
    }

    public c_2(Runnable detach) {
        this.k = null;
        this.j = false;
        this.detach = detach;
    }

    public void f() {
        if (detach != null) detach.run();
    }
}
