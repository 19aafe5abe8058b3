// Stand-in under an invented name: text SpanStyle where Java can't reach it. SpanStyle's constructors
// take a DefaultConstructorMarker (Color/TextUnit parameters), so `new g3.g0_2(...)` becomes
// g3.g0_2.create(...) with the same 14 values and the $default mask (bits: 0 color, 1 fontSize,
// 7 letterSpacing, 11 background; null objects are the defaults). b(spanStyle) = the packed
// fontSize (getFontSize-XSAIIZE has no Java name).
// As a class, g0_2 stands for a SpanStyle where the callers read its font fields (ui-text's internal
// typeface-span lambda): f = fontFamily, c = fontWeight, d = fontStyle, e = fontSynthesis, as the
// stand-ins k3.c_2, k3.j_2, k3.h, k3.i_2.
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

class g0_2(
    @JvmField val f: k3.c_2?,
    @JvmField val c: k3.j_2?,
    @JvmField val d: k3.h?,
    @JvmField val e: k3.i_2?,
) {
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

        @JvmStatic
        fun b(style: SpanStyle): Long = packed(style.fontSize)
    }
}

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
