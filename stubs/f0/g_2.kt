// Stand-in under an invented name: foundation's internal ContentInViewNode.Request (no public API): a
// bring-into-view request, a = the provider of the requested bounds (a() gives the Rect or null),
// b = the waiting caller's continuation (r(cause) cancels it, h(value) resumes it).
package f0

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class g_2(@JvmField val a: n0.c_2, continuation: CancellableContinuation<Unit>) {
    @JvmField
    val b: Waiter = Waiter(continuation)

    class Waiter(@JvmField val continuation: CancellableContinuation<Unit>) {
        fun r(cause: Throwable?): Boolean = continuation.cancel(cause)

        fun h(value: Any?) {
            continuation.resume(Unit)
        }
    }
}
