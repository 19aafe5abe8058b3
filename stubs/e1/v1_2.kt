// Stand-in under an invented name: the constructor of foundation's TextSelectionColors (Java can't
// call it: Color parameters): create(handleColor, backgroundColor), colors packed.
@file:JvmName("v1_2")

package e1

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color

@JvmName("create")
fun create(handleColor: Color, backgroundColor: Color): TextSelectionColors =
    TextSelectionColors(handleColor, backgroundColor)
