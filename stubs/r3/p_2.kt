// Stand-in under an invented name: the constructor of ui-text's TextIndent (Java can't call it:
// TextUnit parameters): create(firstLine, restLine), text units packed.
@file:JvmName("p_2")

package r3

import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

@JvmName("create")
fun create(firstLine: TextUnit, restLine: TextUnit): TextIndent = TextIndent(firstLine, restLine)
