// Stand-in under an invented name: material.Texts, the readable twin of g1.v5_2 (material3 Text as R8
// specialised it; Java can't call Text--4IGK_g or Text-IbK3jfQ): text = Text(String), annotatedText =
// Text(AnnotatedString), colors and text units packed.
// R8 dropped constant parameters but the callers' masks count the original ones (a Text that had
// autoSize at index 3): these hand on to g1.maskedText / maskedAnnotatedText (stubs/g1/v5_2.kt), which
// read the mask and run the real Text on the caller's composer.
@file:JvmName("Texts")
@file:Suppress("UNUSED_PARAMETER")

package material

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

fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, unused1: Any?, letterSpacing: Long,
    unused2: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = maskedText(
    text, modifier, packedColor(color), packedTextUnit(fontSize), unused1, packedTextUnit(letterSpacing), unused2,
    packedTextUnit(lineHeight), packedOverflow(overflow), softWrap, maxLines, minLines, style, composer, default,
)

fun annotatedText(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = maskedAnnotatedText(
    text, modifier, packedColor(color), packedTextUnit(fontSize), fontWeight, packedTextUnit(letterSpacing),
    packedTextUnit(lineHeight), packedOverflow(overflow), softWrap, maxLines, minLines, inlineContent,
    onTextLayout, style, composer, default,
)
