// Stand-in under an invented name: the ui focus helper that requests focus for a focus target
// (c1(target)); here the target is a ui FocusRequester.
package b2

import androidx.compose.ui.focus.FocusRequester

object r_2 {
    @JvmStatic
    fun c1(target: Any?) {
        (target as? FocusRequester)?.requestFocus()
    }
}
