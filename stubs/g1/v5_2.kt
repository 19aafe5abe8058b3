// Stand-in under an invented name: material3 Text as R8 specialised it into g1.v5_2 (Java can't call
// Text-IbK3jfQ / Text--4IGK_g, Kotlin can't pass it the caller's Composer): c = Text(AnnotatedString),
// b = Text(String). Kotlin callers reach b as g1.b; its fontSize is a TextUnit (@JvmName keeps the JVM
// name b and the long the Java callers pass) so Kotlin can give 16.sp.
// R8 dropped constant parameters but the callers' masks count the original ones (a Text that had
// autoSize at index 3), so these are plain functions that read the mask and run the real Text in a
// composable lambda invoked with the caller's composer. The other invented names of this Text
// (app.compose2.v5_2, TextComposables, ComposeSnackbars, app.material.MaterialText, material.Texts)
// hand on to maskedText / maskedAnnotatedText here.
@file:JvmName("v5_2")

package g1

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

@Suppress("UNCHECKED_CAST")
private fun onComposer(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * Text(String) less autoSize, fontStyle, fontFamily and onTextLayout; the 7th argument is
 * textDecoration or textAlign (every caller passes null there). Bits of `default` (the caller's
 * $default mask, original positions): 1 modifier 2 color 4 fontSize 6 fontWeight 8 letterSpacing
 * 9 textDecoration 10 textAlign 11 lineHeight 12 overflow 13 softWrap 14 maxLines 15 minLines 17 style.
 */
fun maskedText(
    text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: Any?,
    letterSpacing: TextUnit, decorationOrAlign: Any?, lineHeight: TextUnit, overflow: TextOverflow,
    softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, default: Int,
) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    onComposer(composer) {
        Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) color else Color.Unspecified,
            fontSize = if (given(4)) fontSize else TextUnit.Unspecified,
            fontWeight = if (given(6)) fontWeight as? FontWeight else null,
            letterSpacing = if (given(8)) letterSpacing else TextUnit.Unspecified,
            textDecoration = if (given(9)) decorationOrAlign as? TextDecoration else null,
            textAlign = if (given(10)) decorationOrAlign as? TextAlign else null,
            lineHeight = if (given(11)) lineHeight else TextUnit.Unspecified,
            overflow = if (given(12)) overflow else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            style = if (given(17) && style != null) style else LocalTextStyle.current,
        )
    }
}

/**
 * Text(AnnotatedString) less autoSize, fontStyle, fontFamily, textDecoration and textAlign. Bits of
 * `default` (original positions): 1 modifier 2 color 4 fontSize 6 fontWeight 8 letterSpacing
 * 11 lineHeight 12 overflow 13 softWrap 14 maxLines 15 minLines 16 inlineContent 17 onTextLayout 18 style.
 */
fun maskedAnnotatedText(
    text: AnnotatedString, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
    letterSpacing: TextUnit, lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int,
    minLines: Int, inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, default: Int,
) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    onComposer(composer) {
        Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) color else Color.Unspecified,
            fontSize = if (given(4)) fontSize else TextUnit.Unspecified,
            fontWeight = if (given(6)) fontWeight else null,
            letterSpacing = if (given(8)) letterSpacing else TextUnit.Unspecified,
            lineHeight = if (given(11)) lineHeight else TextUnit.Unspecified,
            overflow = if (given(12)) overflow else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            inlineContent = if (given(16) && inlineContent != null) inlineContent else mapOf(),
            onTextLayout = if (given(17) && onTextLayout != null) onTextLayout else { _ -> },
            style = if (given(18) && style != null) style else LocalTextStyle.current,
        )
    }
}

/** A TextUnit from its packed form (type in bits 32-39: 1 sp, 2 em). */
fun packedTextUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** A TextOverflow from its value. */
fun packedOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

fun packedColor(packed: Long): Color = Color(packed.toULong())

@Suppress("UNUSED_PARAMETER")
fun c(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = maskedAnnotatedText(
    text, modifier, packedColor(color), packedTextUnit(fontSize), fontWeight, packedTextUnit(letterSpacing),
    packedTextUnit(lineHeight), packedOverflow(overflow), softWrap, maxLines, minLines, inlineContent,
    onTextLayout, style, composer, default,
)

@Suppress("UNUSED_PARAMETER")
@JvmName("b")
fun b(
    text: String, modifier: Modifier?, color: Long, fontSize: TextUnit, fontWeight: FontWeight?,
    letterSpacing: Long, decorationOrAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = maskedText(
    text, modifier, packedColor(color), fontSize, fontWeight, packedTextUnit(letterSpacing), decorationOrAlign,
    packedTextUnit(lineHeight), packedOverflow(overflow), softWrap, maxLines, minLines, style, composer, default,
)
