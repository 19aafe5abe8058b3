package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How a [components.button] looks: outlined or filled, with its inner padding. */
class ButtonStyle(@JvmField val outlined: Boolean, val horizontalPadding: Dp, val verticalPadding: Dp) {
    companion object {
        /** The poll's vote and show-results buttons: outlined and compact. */
        @JvmField
        val pollButton = ButtonStyle(outlined = true, horizontalPadding = 12.dp, verticalPadding = 4.dp)
    }
}
