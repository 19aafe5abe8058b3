// Stand-in under an invented name: foundation's internal BringIntoViewRequestPriorityQueue (no public
// API): a = the queued requests (f0.g_2), newest last, ordered so that a request whose bounds contain
// another's comes before it.
package f0

import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException

class a_2 {
    @JvmField
    val a: m1.e_2 = m1.e_2()

    val isEmpty: Boolean get() = a.k == 0

    /** Resumes and removes the newest requests while [predicate] holds for their bounds. */
    inline fun resumeAndRemoveWhile(predicate: (Rect?) -> Boolean) {
        while (a.k != 0) {
            val request = a.i[a.k - 1] as g_2
            if (!predicate(request.a.a())) break
            (a.k(a.k - 1) as g_2).b.continuation.resume(Unit)
        }
    }

    fun resumeAndRemoveAll() {
        while (a.k != 0) (a.k(a.k - 1) as g_2).b.continuation.resume(Unit)
    }

    fun cancelAndRemoveAll(cause: Throwable?) {
        val requests = Array(a.k) { a.i[it] as g_2 }
        a.g()
        for (request in requests) {
            request.b.continuation.cancel(cause ?: CancellationException("Bring into view request cancelled"))
        }
    }
}
