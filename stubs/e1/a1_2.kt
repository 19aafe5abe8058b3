// Stand-in under an invented name: an R8-merged reader lambda class of foundation's text selection;
// kind 1 reads a state's value (the magnifier's target position that snapshotFlow follows).
package e1

import androidx.compose.runtime.State

class a1_2(private val state: State<*>?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> state!!.value
        else -> throw UnsupportedOperationException("e1.a1_2 kind $kind")
    }
}
