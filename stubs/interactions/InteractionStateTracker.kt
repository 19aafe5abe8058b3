// Stand-in under an invented name: a Compose library holder (internal, no public API) that keeps the
// focused/hovered/pressed state of an interaction source as bit flags in a MutableIntState
// (1 focused, 2 hovered, 4 pressed); the callers write the flags.
package interactions

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class InteractionStateTracker {
    val flags: MutableIntState = mutableIntStateOf(0)

    val isFocused: Boolean get() = flags.intValue and 1 != 0
    val isHovered: Boolean get() = flags.intValue and 2 != 0
    val isPressed: Boolean get() = flags.intValue and 4 != 0
}
