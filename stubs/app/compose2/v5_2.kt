// Stand-in under an invented name: material3 Text (Java can't call Text--4IGK_g): b = Text(String),
// with textAlign in the 7th place, c = Text(AnnotatedString).
// R8 dropped constant parameters but the callers' masks count the original ones (a Text that had
// autoSize at index 3): these hand on to g1.maskedText / maskedAnnotatedText (stubs/g1/v5_2.kt), which
// read the mask and run the real Text on the caller's composer.
@file:JvmName("v5_2")
@file:Suppress("UNUSED_PARAMETER")

package app.compose2

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import g1.maskedAnnotatedText
import g1.maskedText
import g1.packedColor
import g1.packedOverflow
import g1.packedTextUnit

@JvmName("b")
fun b(
    text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
    letterSpacing: TextUnit, textAlign: TextAlign?, lineHeight: TextUnit, overflow: TextOverflow,
    softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = maskedText(
    text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
    maxLines, minLines, style, composer, default,
)

@JvmName("c")
fun c(
    text: AnnotatedString, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
    letterSpacing: TextUnit, lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int,
    minLines: Int, inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = maskedAnnotatedText(
    text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines,
    minLines, inlineContent, onTextLayout, style, composer, default,
)
