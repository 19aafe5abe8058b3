// Stand-in under an invented name: material3 RadioButton as R8 specialised it into
// app.compose2.c4_2.a. R8 folded the callers' one $default mask (modifier, enabled, colors and
// interactionSource defaulted) into the body and dropped it with interactionSource, so the three
// middle arguments are the placeholders the caller passes for defaulted parameters (null, false, null).
@file:JvmName("c4_2")

package app.compose2

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
@Composable
fun a(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier?,
    enabled: Boolean,
    colors: RadioButtonColors?,
) {
    RadioButton(selected, onClick, modifier ?: Modifier, colors = colors ?: RadioButtonDefaults.colors())
}
