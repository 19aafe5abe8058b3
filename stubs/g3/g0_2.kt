// Stand-in under an invented name: text SpanStyle where Java can't reach it. SpanStyle's constructors
// take a DefaultConstructorMarker (Color/TextUnit parameters), so `new g3.g0_2(...)` becomes
// g3.g0_2.create(...) with the same 14 values and the $default mask (bits: 0 color, 1 fontSize,
// 7 letterSpacing, 11 background; null objects are the defaults). b(spanStyle) = the packed
// fontSize (getFontSize-XSAIIZE has no Java name).
// Stand-in under an invented name: SpanStyle as R8 left it where the callers write new g3.g0_2(...)
// (a class: style = the SpanStyle those 15 values make).
package g3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

fun spanStyleOf(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    mask: Int,
): SpanStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return SpanStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) textUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = textDecoration,
        shadow = shadow,
    )
}

class g0_2(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    fontSynthesis: Any?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: Any?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    mask: Int,
) {
    /** The SpanStyle these values make. */
    @JvmField
    val style: SpanStyle = spanStyleOf(
        color, fontSize, fontWeight, fontStyle as FontStyle?, fontSynthesis as FontSynthesis?, fontFamily, fontFeatureSettings,
        letterSpacing, baselineShift as BaselineShift?, textGeometricTransform, localeList, background, textDecoration, shadow, mask,
    )

    companion object {
        @JvmStatic
        @JvmName("create")
        fun create(
            color: Long,
            fontSize: Long,
            fontWeight: FontWeight?,
            fontStyle: FontStyle?,
            fontSynthesis: FontSynthesis?,
            fontFamily: FontFamily?,
            fontFeatureSettings: String?,
            letterSpacing: Long,
            baselineShift: BaselineShift?,
            textGeometricTransform: TextGeometricTransform?,
            localeList: LocaleList?,
            background: Long,
            textDecoration: TextDecoration?,
            shadow: Shadow?,
            mask: Int,
        ): SpanStyle = spanStyleOf(
            color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
            letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask,
        )

        @JvmStatic
        @JvmName("b")
        fun b(style: SpanStyle): Long = spanStyleFontSize(style)
    }
}

fun spanStyleFontSize(style: SpanStyle): Long = packed(style.fontSize)

private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

private fun packed(unit: TextUnit): Long {
    val type = when (unit.type) {
        TextUnitType.Sp -> 0x100000000L
        TextUnitType.Em -> 0x200000000L
        else -> 0L
    }
    return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
}
