// Stand-in under an invented name: w2.f2_2 is a suspend lambda class R8 merged from several bodies (kind
// picks one). Kind 6: the body of the OkHttp Dns merged into app.ui.splash.ContentWrapper, run in
// runBlocking: the resolver's lookup of the host name. Kind 11: Paging's CachedPageEventFlow collector job
// (app.content.ContentHolder kind 19). The other kinds' bodies belong to callers not in
// the build yet, and are not written here.
package w2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.withIndex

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
        // Paging's CachedPageEventFlow job (app.content.ContentHolder kind 19, the holder in argument): each event of
        // the source flow, indexed, goes to the shared flow and is recorded by the page controller.
        11 -> {
            val holder = argument as app.content.ContentHolder
            @Suppress("UNCHECKED_CAST")
            val shared = holder.labels as kotlinx.coroutines.flow.MutableSharedFlow<Any?>
            @Suppress("UNCHECKED_CAST")
            (target as kotlinx.coroutines.flow.Flow<Any?>).withIndex().collect {
                shared.emit(it)
                (holder.source as a1.u_2).s(it)
            }
        }
        else -> throw IllegalStateException("w2.f2_2 kind $kind")
    }
}
