// Stand-in under an invented name: ui-text's ParagraphIntrinsicInfo (internal): a paragraph's
// intrinsics (a) and its start (b) and end (c) in the whole text. a keeps R8's b() for
// hasStaleResolvedFonts.
package g3

import androidx.compose.ui.text.ParagraphIntrinsics

class s_2(intrinsics: ParagraphIntrinsics, @JvmField val b: Int, @JvmField val c: Int) {
    @JvmField
    val a: Intrinsics = Intrinsics(intrinsics)

    class Intrinsics(val real: ParagraphIntrinsics) : ParagraphIntrinsics by real {
        fun b(): Boolean = real.hasStaleResolvedFonts
    }
}
