// Stand-in under an invented name: androidx.compose.foundation.a_2 as Kotlin callers name it (Kotlin
// can't see the file facade of a_2.kt, which Java callers use): i(modifier, state, orientation,
// enabled, flingBehavior, interactionSource, reverseDirection, overscroll) = Modifier.scrollable with
// an overscroll effect (R8 reordered the parameters).
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

typealias a_2 = FoundationStatics

object FoundationStatics {
    @JvmStatic
    fun i(
        modifier: Modifier,
        state: ScrollableState,
        orientation: Orientation,
        enabled: Boolean,
        flingBehavior: FlingBehavior?,
        interactionSource: MutableInteractionSource?,
        reverseDirection: Boolean,
        overscroll: OverscrollEffect?,
    ): Modifier = modifier.scrollable(state, orientation, overscroll, enabled, reverseDirection, flingBehavior, interactionSource)
}
