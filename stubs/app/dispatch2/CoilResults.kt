// Stand-ins under invented names for Coil 3 (3.0.4) types that
// app/calreno/coroutines/StateMachineCoroutine.kt (the engine interceptor, cases 0 and 1) names:
// n_2 = Options (la.n_2 carries its fields), p_2 = SuccessResult with the fields Coil's own
// constructor takes.
package app.dispatch2

typealias n_2 = la.n_2

/** SuccessResult: the image, its request, data source, memory and disk cache keys, whether it was
 *  sampled and whether the placeholder came from the memory cache. */
class p_2(
    @JvmField val image: Any,
    @JvmField val request: la.g_2,
    @JvmField val dataSource: Any?,
    @JvmField val memoryCacheKey: ga.a_2?,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean,
)
