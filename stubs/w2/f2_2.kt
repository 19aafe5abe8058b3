// Stand-in under an invented name: w2.f2_2 is a suspend lambda class R8 merged from several bodies (kind
// picks one). Kind 6: the body of the OkHttp Dns merged into app.ui.splash.ContentWrapper, run in
// runBlocking: the resolver's lookup of the host name. The other kinds' bodies belong to callers not in
// the build yet, and are not written here.
package w2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class f2_2(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /** The kinds without an argument (app.content.ContentHolder kind 19's downstream flow, kind 10). */
    constructor(kind: Int, target: Any?, continuation: Continuation<*>?) : this(kind, target, null, continuation)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run(): Any? = when (kind) {
        6 -> (target as hg.c_2).lookup(argument as String)
        else -> throw IllegalStateException("w2.f2_2 kind $kind")
    }
}
