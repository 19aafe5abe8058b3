// Stand-in under an invented name: material3 Checkbox as R8 specialised it into g1.r0_2.a. R8 folded
// the callers' one $default mask (60: modifier, enabled, colors and interactionSource defaulted) into
// the body and dropped it with interactionSource, so the three middle arguments are the placeholders
// the caller passes for defaulted parameters (null, false, null).
@file:JvmName("r0_2")

package g1

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
@Composable
fun a(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier?,
    enabled: Boolean,
    colors: CheckboxColors?,
) {
    Checkbox(checked, onCheckedChange, modifier ?: Modifier, colors = colors ?: CheckboxDefaults.colors())
}
