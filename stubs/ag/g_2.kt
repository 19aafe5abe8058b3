// Stand-in under an invented name: an R8-merged lambda class (kind picks the body). Kind 26 is the
// cancellation handler of foundation's bring-into-view queue (BringIntoViewRequestPriorityQueue, no
// public API): it takes the cancelled request out of the queue. Other kinds are not written here.
package ag

class g_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            26 -> (first as f0.a_2).a.j(second)
            else -> throw UnsupportedOperationException("ag.g_2 kind $kind is not in this stand-in")
        }
    }
}
