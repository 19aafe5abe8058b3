// Stand-ins under invented names for Coil 3 (3.0.4) core internals that the app's merged classes reach:
// la/a_2.java (RequestService), app/content/ContentHolder.kt (kind 10 = ComponentRegistry.Builder),
// app/calreno/coroutines2/MultiStateCoroutine.kt (kinds 15, 20) and
// app/calreno/coroutines/StateMachineCoroutine.kt (the engine interceptor). Coil keeps these members
// private or Kotlin-internal, so each class carries what the callers read.
package v9

import android.content.Context

/** Extras: an immutable key -> value map (a). */
class i_2(@JvmField val a: Map<*, *>)

/** ExtrasKt: d = request.getExtra(key), e = options.getExtra(key): the request's own value, else
 *  the loader's default, else the key's default. */
object n_2 {
    @JvmStatic
    fun d(request: la.g_2, key: a5.k_2<*>): Any? =
        request.r.a[key] ?: request.t.n.a[key] ?: key.a

    @JvmStatic
    fun e(options: la.n_2, key: a5.k_2<*>): Any? = options.j.a[key] ?: key.a
}

/** ComponentRegistry: a = interceptors, b = mappers, c = keyers, f/g = the fetcher and decoder
 *  factories, built on first use from their lazy lists. */
class d_2(
    @JvmField val a: List<Any?>,
    @JvmField val b: List<Any?>,
    @JvmField val c: List<Any?>,
    lazyFetcherFactories: List<() -> List<Any?>>,
    lazyDecoderFactories: List<() -> List<Any?>>,
) {
    @JvmField val f = LazyList { lazyFetcherFactories.flatMap { it() } }
    @JvmField val g = LazyList { lazyDecoderFactories.flatMap { it() } }

    /** The lazy as R8 left it: getValue() builds the list on first use. */
    class LazyList(initializer: () -> List<Any?>) {
        private val list by lazy(initializer)

        fun getValue(): List<Any?> = list
    }
}

/** The registry builder's lazy-list lambda `{ listOf(it) }` (kind 1: a decoder factory; kind 0: a
 *  fetcher factory and type pair); invoke gives the one-item list. */
class c_2(private val item: Any?, private val kind: Int) : () -> List<Any?> {
    override fun invoke(): List<Any?> = listOf(item)
}

/** RealImageLoader: a_3 = its options (a = application context, c = the lazy context its requests
 *  run on); b = execute(request); c() = the memory cache, if any. The work is Coil's pipeline,
 *  which the loader implementation supplies. */
abstract class r_2(@JvmField val a_3: Options) {
    class Options(@JvmField val a: Context, @JvmField val c: Lazy<Any?>)

    abstract suspend fun b(request: la.g_2): la.ImageResult

    abstract fun c(): ga.RealMemoryCache?
}

/** EventListener. */
typealias f_2 = coil3.EventListener
