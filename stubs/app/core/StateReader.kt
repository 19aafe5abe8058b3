// Stand-in under an invented name: an R8-merged reader lambda class; kind 4 reads a text field
// magnifier node's center (b1.k_2), which its animation job follows with snapshotFlow.
package app.core

class StateReader(private val kind: Int, private val source: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> (source as b1.k_2).magnifierCenter()
        else -> throw UnsupportedOperationException("StateReader kind $kind")
    }
}
