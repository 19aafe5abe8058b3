// Stand-in under an invented name: g3.o0_2.a = TextStyle.copy$default (Java can't call the
// mangled copy). The one caller's mask leaves only parameter 22 (hyphens) explicit; R8 folded its
// value into the body and kept seven placeholder arguments, so the value is a guess (Hyphens.Auto).
@file:JvmName("o0_2")

package g3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens

@Suppress("UNUSED_PARAMETER")
fun a(style: TextStyle, p1: Long, p2: Long, p3: Any?, p4: Any?, p5: Long, p6: Long, p7: Any?, mask: Int): TextStyle =
    style.copy(hyphens = Hyphens.Auto)
