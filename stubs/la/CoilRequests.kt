// Stand-ins under invented names for Coil 3 (3.0.4) request internals as R8 left them and as the
// app's merged classes read them: la/a_2.java (kind 0 = Coil's RequestService: c0 = options(request,
// size), j0 = updateOptionsOnWorkerThread), app/calreno/coroutines2/MultiStateCoroutine.kt (kinds 15,
// 20) and app/calreno/coroutines/StateMachineCoroutine.kt (the engine interceptor). Coil's own
// ImageRequest/Options keep these fields private and store cache policies as enums, where R8 left
// ints, so these small classes carry the fields the callers read.
package la

import android.content.Context

/** ImageRequest: a = context, c = target, e = file system, i/j/k = memory/disk/network cache
 *  policy (bit 0 = read enabled, bit 1 = write enabled), p = scale, q = precision, r = the request's
 *  extras, t = the loader's defaults. */
class g_2(
    @JvmField val a: Context,
    @JvmField val c: Any?,
    @JvmField val e: okio.FileSystem,
    @JvmField val i: Int,
    @JvmField val j: Int,
    @JvmField val k: Int,
    @JvmField val p: ma.f_2,
    @JvmField val q: Int,
    @JvmField val r: v9.i_2,
    @JvmField val t: Defaults,
) {
    /** ImageRequest.Defaults: n = the default extras. */
    class Defaults(@JvmField val n: v9.i_2)
}

/** Options: what a fetcher and decoder get for one request (a = context, b = size, c = scale,
 *  d = precision, e = disk cache key, f = file system, g/h/i = cache policies, j = extras). */
class n_2(
    @JvmField val a: Context,
    @JvmField val b: ma.h,
    @JvmField val c: ma.f_2,
    @JvmField val d: Int,
    @JvmField val e: String?,
    @JvmField val f: okio.FileSystem,
    @JvmField val g: Int,
    @JvmField val h: Int,
    @JvmField val i: Int,
    @JvmField val j: v9.i_2,
)

/** ImageRequests' extras keys: b = bitmap config, f = allow hardware, g = allow RGB 565. */
object i_2 {
    @JvmField val b = a5.k_2<Any?>(android.graphics.Bitmap.Config.ARGB_8888)
    @JvmField val f = a5.k_2<Any?>(true)
    @JvmField val g = a5.k_2<Any?>(false)
}

/** The transformations extras key (a), empty by default. */
object h {
    @JvmField val a = a5.k_2<Any?>(emptyList<Any?>())
}

/** ImageResult: a request's outcome (p_2 success, c_2 error); a = the image, b = the request. */
sealed class ImageResult(@JvmField val a: Any?, @JvmField val b: g_2)

/** SuccessResult. */
class p_2(image: Any, request: g_2) : ImageResult(image, request)

/** ErrorResult: the error image if any, and the throwable (c). */
class c_2(image: Any?, request: g_2, @JvmField val c: Throwable) : ImageResult(image, request)
