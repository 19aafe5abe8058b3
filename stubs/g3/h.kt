// Stand-in under an invented name: ui-text's internal AnnotatedString helpers (AnnotatedStringKt):
// a = getLocalAnnotations(start, end, predicate), the annotations that meet [start, end) rebased to
// start (null when none); b = intersect(lStart, lEnd, rStart, rEnd). The annotations are read through
// the public accessors (span and paragraph styles, link, TTS and URL annotations: string annotations
// have no public Annotation form).
package g3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi

object h {
    @JvmStatic
    fun a(
        text: AnnotatedString,
        start: Int,
        end: Int,
        predicate: ((Any?) -> Boolean)?,
    ): List<AnnotatedString.Range<out AnnotatedString.Annotation>>? {
        if (start == end) return null
        val all = annotationsOf(text) ?: return null
        if (start == 0 && end >= text.text.length) {
            return if (predicate == null) all else all.filter { predicate(it.item) }
        }
        return all.filter { (predicate?.invoke(it.item) ?: true) && b(start, end, it.start, it.end) }.map {
            AnnotatedString.Range(it.item, it.start.coerceIn(start, end) - start, it.end.coerceIn(start, end) - start, it.tag)
        }
    }

    @JvmStatic
    fun b(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        ((lStart == lEnd) or (rStart == rEnd) and (lStart == rStart)) or ((lStart < rEnd) and (rStart < lEnd))

    /** All annotations of [text] that have a public Annotation form, or null when there are none. */
    @OptIn(ExperimentalTextApi::class)
    @JvmStatic
    fun annotationsOf(text: AnnotatedString): List<AnnotatedString.Range<out AnnotatedString.Annotation>>? {
        val length = text.text.length
        val all = ArrayList<AnnotatedString.Range<out AnnotatedString.Annotation>>()
        all.addAll(text.spanStyles)
        all.addAll(text.paragraphStyles)
        all.addAll(text.getLinkAnnotations(0, length))
        all.addAll(text.getTtsAnnotations(0, length))
        @Suppress("DEPRECATION")
        all.addAll(text.getUrlAnnotations(0, length))
        return if (all.isEmpty()) null else all
    }
}
