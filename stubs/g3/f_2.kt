// Stand-in under an invented name: an R8-merged comparator class of ui-text; kind 1 orders annotated
// ranges by start, as MultiParagraphIntrinsics sorts the paragraph styles (compareBy { it.start }).
// No other kind is built anywhere in the app.
package g3

import androidx.compose.ui.text.AnnotatedString

class f_2(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        1 -> compareValues((a as AnnotatedString.Range<*>).start, (b as AnnotatedString.Range<*>).start)
        else -> throw UnsupportedOperationException("g3.f_2 kind $kind")
    }
}
