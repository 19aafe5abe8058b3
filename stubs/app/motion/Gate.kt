// Stand-in under an invented name: foundation's ScrollableState.scrollBy(value) extension
// (ScrollExtensionsKt), which the callers reach as a static Gate.scrollBy(state, value).
package app.motion

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy

object Gate {
    /** Scrolls [target] by [value] pixels without animation; returns the amount consumed. */
    @JvmStatic
    suspend fun scrollBy(target: ScrollableState, value: Float): Float = target.scrollBy(value)
}
