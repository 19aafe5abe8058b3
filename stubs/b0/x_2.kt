// Stand-in under an invented name: foundation's AbstractClickableNode (internal) as its delayed-press
// block writes it: J = the press interaction currently shown.
package b0

import androidx.compose.foundation.interaction.PressInteraction

open class x_2 {
    @JvmField
    var J: PressInteraction.Press? = null
}
