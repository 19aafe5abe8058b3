// Stand-ins under invented names for Coil 3 (3.0.4) engine-interceptor internals that R8 merged into
// app/calreno/coroutines/StateMachineCoroutine.kt (cases 0 and 1: EngineInterceptor's intercept
// after execute, and its decode step). Coil keeps these members private or Kotlin-internal, so each
// class carries what those cases read: g_2 = EngineInterceptor, a_2 = ExecuteResult,
// j_2 = the interceptor chain.
package app.calreno.coroutines

import android.content.ComponentCallbacks2
import android.content.Context
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation

/**
 * EngineInterceptor: b = its SystemCallbacks, d = its MemoryCacheService; the statics a (decode a
 * fetch result) and b (execute a request) hand on to the interceptor's own steps, which the
 * implementation supplies (Coil's pipeline).
 */
abstract class g_2(@JvmField val b: SystemCallbacks, @JvmField val d: MemoryCacheService) {
    abstract fun decode(
        fetchResult: aa.i_2?,
        components: v9.d_2?,
        request: la.g_2,
        data: Any?,
        options: app.dispatch2.n_2?,
        listener: v9.f_2,
        continuation: Continuation<Any?>,
    ): Any?

    abstract fun execute(
        request: la.g_2,
        data: Any?,
        options: app.dispatch2.n_2,
        listener: v9.f_2,
        continuation: Continuation<Any?>,
    ): Any?

    companion object {
        @JvmStatic
        fun a(
            target: g_2,
            fetchResult: aa.i_2?,
            components: v9.d_2?,
            request: la.g_2,
            data: Any?,
            options: app.dispatch2.n_2?,
            listener: v9.f_2,
            continuation: Continuation<Any?>,
        ): Any? = target.decode(fetchResult, components, request, data, options, listener, continuation)

        @JvmStatic
        fun b(
            target: g_2,
            request: la.g_2,
            data: Any?,
            options: app.dispatch2.n_2,
            listener: v9.f_2,
            continuation: Continuation<Any?>,
        ): Any? = target.execute(request, data, options, listener, continuation)
    }

    /** SystemCallbacks: b = the loader (weakly held), e = the context its callbacks are registered
     *  with (null until registered), d = the callbacks; k() = shutdown (unregisters them). */
    class SystemCallbacks(@JvmField val b: WeakReference<v9.r_2>, @JvmField val d: ComponentCallbacks2) {
        @JvmField var e: Context? = null

        fun k() {
            e?.unregisterComponentCallbacks(d)
            e = null
        }
    }

    /** MemoryCacheService: i = the loader whose memory cache it writes. */
    class MemoryCacheService(@JvmField val i: v9.r_2)
}

/** ExecuteResult: a = the image, b = whether it was sampled, c = its data source, d = its disk
 *  cache key. */
class a_2(@JvmField val a: Image, @JvmField val b: Boolean, @JvmField val c: Any?, @JvmField val d: String?) {
    /** coil3.Image as R8 named its members: a() = size, d() = shareable. */
    class Image(@JvmField val image: coil3.Image) {
        fun a(): Long = image.size

        fun d(): Boolean = image.shareable
    }
}

/** The interceptor chain: a = whether the placeholder came from the memory cache. */
class j_2(@JvmField val a: Boolean)
