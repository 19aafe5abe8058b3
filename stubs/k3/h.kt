// Stand-in under an invented name: ui-text's FontStyle value class. create(value) is its constructor
// (Java can't call it), boxed. As a class, h stands for a FontStyle where the callers read it as a
// field of a SpanStyle stand-in (g3.g0_2.d): a = the value (0 Normal, 1 Italic).
package k3

import androidx.compose.ui.text.font.FontStyle

class h(@JvmField val a: Int) {
    companion object {
        @JvmStatic
        @JvmName("create")
        fun create(value: Int): FontStyle? = FontStyle(value)
    }
}
