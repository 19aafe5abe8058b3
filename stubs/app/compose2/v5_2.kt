// Stand-in under an invented name: material3 Text (Java can't call Text--4IGK_g).
// b = Text(String, ...), c = Text(AnnotatedString, ...). The callers were compiled against a Text with autoSize after color
// (18 parameters); R8 then dropped the five always-default ones (autoSize, fontStyle, fontFamily,
// textDecoration, onTextLayout), so the $default mask still counts the 18. A @Composable with these
// 13 parameters would read that mask against its own order, so b takes the Composer and the three
// ints itself and runs the real Text in a composable lambda on that Composer.
// b = Text(String, ...). The callers were compiled against a Text with autoSize after color
@file:JvmName("v5_2")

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Suppress("UNCHECKED_CAST")
private fun onComposer(composer: Composer, body: @Composable () -> Unit) {
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

@JvmName("b")
fun b(
    text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
    letterSpacing: TextUnit, textAlign: TextAlign?, lineHeight: TextUnit, overflow: TextOverflow,
    softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    fun isDefault(bit: Int) = default and (1 shl bit) != 0
    onComposer(composer) {
        Text(
            text,
            modifier = if (isDefault(1) || modifier == null) Modifier else modifier,
            color = if (isDefault(2)) Color.Unspecified else color,
            fontSize = if (isDefault(4)) TextUnit.Unspecified else fontSize,
            fontWeight = if (isDefault(6)) null else fontWeight,
            letterSpacing = if (isDefault(8)) TextUnit.Unspecified else letterSpacing,
            textAlign = if (isDefault(10)) null else textAlign,
            lineHeight = if (isDefault(11)) TextUnit.Unspecified else lineHeight,
            overflow = if (isDefault(12)) TextOverflow.Clip else overflow,
            softWrap = if (isDefault(13)) true else softWrap,
            maxLines = if (isDefault(14)) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(15)) 1 else minLines,
            style = if (isDefault(17) || style == null) LocalTextStyle.current else style,
        )
    }
}

// c: Text(AnnotatedString) less autoSize, fontStyle, fontFamily, textDecoration and textAlign; original
// mask bits: 1 modifier 2 color 4 fontSize 6 fontWeight 8 letterSpacing 11 lineHeight 12 overflow
// 13 softWrap 14 maxLines 15 minLines 16 inlineContent 17 onTextLayout 18 style.
@JvmName("c")
fun c(
    text: AnnotatedString, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
    letterSpacing: TextUnit, lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int,
    minLines: Int, inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    fun isDefault(bit: Int) = default and (1 shl bit) != 0
    onComposer(composer) {
        Text(
            text,
            modifier = if (isDefault(1) || modifier == null) Modifier else modifier,
            color = if (isDefault(2)) Color.Unspecified else color,
            fontSize = if (isDefault(4)) TextUnit.Unspecified else fontSize,
            fontWeight = if (isDefault(6)) null else fontWeight,
            letterSpacing = if (isDefault(8)) TextUnit.Unspecified else letterSpacing,
            lineHeight = if (isDefault(11)) TextUnit.Unspecified else lineHeight,
            overflow = if (isDefault(12)) TextOverflow.Clip else overflow,
            softWrap = if (isDefault(13)) true else softWrap,
            maxLines = if (isDefault(14)) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(15)) 1 else minLines,
            inlineContent = if (isDefault(16) || inlineContent == null) mapOf() else inlineContent,
            onTextLayout = if (isDefault(17) || onTextLayout == null) ({ _ -> }) else onTextLayout,
            style = if (isDefault(18) || style == null) LocalTextStyle.current else style,
        )
    }
}
