// Stand-in under an invented name: an R8-merged Function1 class (kind picks the body). Kind 28 is the
// read observer of the Compose runtime's snapshotFlow: it adds each object read to the read set (an
// androidx.collection MutableScatterSet). Other kinds of the merged class are not written here.
package app.core

import androidx.collection.MutableScatterSet

class n0_2(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            @Suppress("UNCHECKED_CAST")
            28 -> (captured as MutableScatterSet<Any?>).add(value)
            else -> throw UnsupportedOperationException("app.core.n0_2 kind $kind is not in this stand-in")
        }
    }
}
