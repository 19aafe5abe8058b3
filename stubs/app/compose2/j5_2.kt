// Stand-in under an invented name: an R8-merged predicate lambda class; kind 2 is
// MultiParagraphIntrinsics' filter of the annotations a paragraph keeps (everything but paragraph
// styles). No other kind is built anywhere in the app.
package app.compose2

import androidx.compose.ui.text.ParagraphStyle

class j5_2(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = when (kind) {
        2 -> item !is ParagraphStyle
        else -> throw UnsupportedOperationException("j5_2 kind $kind")
    }
}
