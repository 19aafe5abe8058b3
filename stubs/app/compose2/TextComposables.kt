// Stand-in under an invented name: material3 Text as R8 specialised it (Java can't call Text-IbK3jfQ
// or Text--4IGK_g): b = Text(String), c = Text(AnnotatedString).
// R8 dropped constant parameters but the callers' masks count the original ones (a Text that had
// autoSize at index 3), so these are plain functions that read the mask and run the real Text in a
// composable lambda invoked with the caller's composer. Colors and text units packed.
@file:JvmName("TextComposables")

package app.compose2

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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// Text(String) less autoSize, onTextLayout and three of fontStyle/fontWeight/fontFamily/
// textDecoration/textAlign: R8 kept two of those, always null at the callers and ignored here. Bits of
// `default` (the caller's $default mask, original positions): 1 modifier 2 color 4 fontSize
// 8 letterSpacing 11 lineHeight 12 overflow 13 softWrap 14 maxLines 15 minLines 17 style.
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@JvmName("b")
fun textString(
    text: String,
    modifier: Modifier?,
    color: Color,
    fontSize: TextUnit,
    unused1: Any?,
    letterSpacing: TextUnit,
    unused2: Any?,
    lineHeight: TextUnit,
    overflow: TextOverflow,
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
            color = if (given(2)) color else Color.Unspecified,
            fontSize = if (given(4)) fontSize else TextUnit.Unspecified,
            letterSpacing = if (given(8)) letterSpacing else TextUnit.Unspecified,
            lineHeight = if (given(11)) lineHeight else TextUnit.Unspecified,
            overflow = if (given(12)) overflow else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            style = if (given(17) && style != null) style else LocalTextStyle.current,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

// Text(AnnotatedString) less autoSize, fontStyle, fontFamily, textDecoration and textAlign. Bits of
// `default` (the caller's $default mask, original positions): 1 modifier 2 color 4 fontSize 6 fontWeight
// 8 letterSpacing 11 lineHeight 12 overflow 13 softWrap 14 maxLines 15 minLines 16 inlineContent
// 17 onTextLayout 18 style.
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@JvmName("c")
fun textAnnotated(
    text: AnnotatedString,
    modifier: Modifier?,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    letterSpacing: TextUnit,
    lineHeight: TextUnit,
    overflow: TextOverflow,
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
    (content as (Composer, Int) -> Unit)(composer, 0)
}
