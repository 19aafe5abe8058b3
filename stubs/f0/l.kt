// Stand-in under an invented name: foundation's internal DefaultScrollableState (what
// ScrollableState(onDelta) returns; no public class), a ScrollableState with the fields R8 left to its
// callers: k = its scroll scope (f0.k_2), l = its MutatorMutex, m_2 = its is-scrolling state.
package f0

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.coroutineScope

class l(@JvmField val onDelta: (Float) -> Float) : ScrollableState {
    private var lastForward by mutableStateOf(false)
    private var lastBackward by mutableStateOf(false)

    @JvmField
    val k: k_2 = k_2(this)

    @JvmField
    val l: MutatorMutex = MutatorMutex()

    @JvmField
    val m_2: MutableState<Boolean> = mutableStateOf(false)

    /** What the scroll scope k does with a delta: onDelta, remembering the direction (NaN scrolls nothing). */
    internal fun consume(pixels: Float): Float {
        if (pixels.isNaN()) return 0f
        val delta = onDelta(pixels)
        lastForward = delta > 0
        lastBackward = delta < 0
        return delta
    }

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        coroutineScope {
            l.mutateWith(k, scrollPriority) {
                m_2.value = true
                try {
                    block()
                } finally {
                    m_2.value = false
                }
            }
        }
    }

    override fun dispatchRawDelta(delta: Float): Float = onDelta(delta)

    override val isScrollInProgress: Boolean get() = m_2.value

    override val lastScrolledForward: Boolean get() = lastForward

    override val lastScrolledBackward: Boolean get() = lastBackward
}
