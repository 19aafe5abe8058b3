// Stand-in under an invented name: material3 Text (Java can't call Text--4IGK_g). Same 13-parameter
// shape as the obfuscated g1.v5_2.b: R8 dropped Text's always-null fontWeight, fontFamily, textAlign and
// onTextLayout. The Longs are packed Color and TextUnit values; fontStyle is a FontStyle or null.
@file:JvmName("ComposeSnackbars")

package app.compose2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

private const val UNSPECIFIED_TEXT_UNIT = 0x7fc00000L // TextUnit.Unspecified: type 0, value NaN

// A packed TextUnit: the unit type in bits 32..39 (1 = sp, 2 = em), the float value in the low 32 bits.
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xff00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

// TextOverflow as its Int: 1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis.
private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

@Composable
fun snackbar(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = UNSPECIFIED_TEXT_UNIT,
    fontStyle: Any? = null,
    letterSpacing: Long = UNSPECIFIED_TEXT_UNIT,
    textDecoration: TextDecoration? = null,
    lineHeight: Long = UNSPECIFIED_TEXT_UNIT,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle? = null,
) {
    Text(
        text,
        modifier ?: Modifier,
        Color(color.toULong()),
        textUnit(fontSize),
        fontStyle as FontStyle?,
        letterSpacing = textUnit(letterSpacing),
        textDecoration = textDecoration,
        lineHeight = textUnit(lineHeight),
        overflow = textOverflow(overflow),
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        style = style ?: androidx.compose.material3.LocalTextStyle.current,
    )
}
