// Stand-in under an invented name: the ScrollScope of foundation's DefaultScrollableState (internal):
// scrollBy hands the delta to the state's onDelta (NaN scrolls nothing).
package f0

import androidx.compose.foundation.gestures.ScrollScope

class k_2(private val state: l) : ScrollScope {
    override fun scrollBy(pixels: Float): Float = state.consume(pixels)
}
