// Stand-in under an invented name: material3 Text as R8 specialised it into g1.v5_2 (Java can't call
// Text-IbK3jfQ / Text--4IGK_g, Kotlin can't pass it the caller's Composer): c = Text(AnnotatedString),
// b = Text(String). Kotlin callers reach b as g1.b; its fontSize is a TextUnit (@JvmName keeps the JVM
// name b and the long the Java callers pass) so Kotlin can give 16.sp.
// R8 dropped constant parameters but the callers' masks count the original ones (a Text that had
// autoSize at index 3), so these are plain functions that read the mask and run the real Text in a
// composable lambda invoked with the caller's composer.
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

// Text(AnnotatedString) less autoSize, fontStyle, fontFamily, textDecoration and textAlign. Bits of
// `default` (the caller's $default mask, original positions): 1 modifier 2 color 4 fontSize 6 fontWeight
// 8 letterSpacing 11 lineHeight 12 overflow 13 softWrap 14 maxLines 15 minLines 16 inlineContent
// 17 onTextLayout 18 style.
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun c(
    text: AnnotatedString,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    inlineContent: Map<String, InlineTextContent>?,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    val content: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(4)) textUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(6)) fontWeight else null,
            letterSpacing = if (given(8)) textUnit(letterSpacing) else TextUnit.Unspecified,
            lineHeight = if (given(11)) textUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(12)) textOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            inlineContent = if (given(16) && inlineContent != null) inlineContent else mapOf(),
            onTextLayout = if (given(17) && onTextLayout != null) onTextLayout else { _ -> },
            style = if (given(18) && style != null) style else LocalTextStyle.current,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

// Text(String) less autoSize, fontStyle, fontFamily, onTextLayout and one of textDecoration / textAlign:
// every caller passes null in the 7th place, so it takes either. Bits of `default` (the caller's
// $default mask, original positions): 1 modifier 2 color 4 fontSize 6 fontWeight 8 letterSpacing
// 9 textDecoration 10 textAlign 11 lineHeight 12 overflow 13 softWrap 14 maxLines 15 minLines 17 style.
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@JvmName("b")
fun b(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    decorationOrAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    val content: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(4)) fontSize else TextUnit.Unspecified,
            fontWeight = if (given(6)) fontWeight else null,
            letterSpacing = if (given(8)) textUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (given(9)) decorationOrAlign as? TextDecoration else null,
            textAlign = if (given(10)) decorationOrAlign as? TextAlign else null,
            lineHeight = if (given(11)) textUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(12)) textOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            style = if (given(17) && style != null) style else LocalTextStyle.current,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}
