// Stand-in under an invented name: an R8-merged lambda class (ag.g_2(kind, first, second); kind picks
// the body):
// - as a Function0, kind 23 is foundation's "copy" action of the text selection context menu (the
//   selection manager `first` copies its selected text to the clipboard of the Context `second`);
// - as a Function1 of the cancellation cause, kind 26 is the cancellation handler of foundation's
//   bring-into-view queue (BringIntoViewRequestPriorityQueue, no public API): it takes the cancelled
//   request out of the queue.
// Other kinds are not written here.
package ag

import android.content.Context

class g_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Unit, (Throwable?) -> Unit {
    override fun invoke() {
        when (kind) {
            23 -> (first as e1.j1_2).copy(second as Context)
            else -> throw UnsupportedOperationException("ag.g_2 kind $kind is not in this stand-in")
        }
    }

    override fun invoke(cause: Throwable?) {
        when (kind) {
            26 -> (first as f0.a_2).a.j(second)
            else -> throw UnsupportedOperationException("ag.g_2 kind $kind is not in this stand-in")
        }
    }
}
