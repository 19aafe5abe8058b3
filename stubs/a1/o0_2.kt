// Stand-in under an invented name: a1.o0_2 is an R8-merged suspend lambda class; kind 2 is Pager's
// SuspendingPagingSourceFactory: the suspend () -> PagingSource that PageFetcher calls, made from a plain
// factory (app.content.ContentHolder kind 11 hands it its InvalidatingPagingSourceFactory). R8 left it as
// invoke(continuation); the factory does not suspend, so invoke returns the source at once.
package a1

import kotlin.coroutines.Continuation

class o0_2(
    private val kind: Int,
    private val factory: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function1<Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Continuation<Any?>): Any? = when (kind) {
        2 -> (factory as () -> Any?).invoke()
        else -> throw UnsupportedOperationException("a1.o0_2 kind $kind is not in this stand-in")
    }
}
