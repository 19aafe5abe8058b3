// Stand-in under an invented name: ui-text's AndroidFontResolveInterceptor(fontWeightAdjustment)
// (internal, as is its PlatformResolveInterceptor interface): adds the system font weight adjustment
// to a resolved weight.
package k3

import androidx.compose.ui.text.font.FontWeight

class a_2(@JvmField val a: Int) {
    fun interceptFontWeight(fontWeight: FontWeight): FontWeight {
        if (a == 0 || a == Int.MAX_VALUE) return fontWeight
        return FontWeight((fontWeight.weight + a).coerceIn(1, 1000))
    }
}
