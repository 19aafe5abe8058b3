// Stand-in under an invented name: foundation's DefaultScrollableState (internal, what
// ScrollableState(onDelta) returns) as its scroll blocks read it: k = its scroll scope, l = its
// MutatorMutex, m_2 = its is-scrolling state.
package f0

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class l(val onDelta: (Float) -> Float) {
    @JvmField
    val k: k_2 = k_2(this)

    @JvmField
    val l: MutatorMutex = MutatorMutex()

    @JvmField
    val m_2: MutableState<Boolean> = mutableStateOf(false)
}
