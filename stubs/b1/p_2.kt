// Stand-in under an invented name: an R8-merged lambda of foundation; kind 11 is TextLinkScope's style
// replacement for flatMapAnnotations: the link's own range keeps its annotation and gets the merged style
// over it; every other annotation stays as it is.
package b1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle

class p_2(private val found: Any?, private val link: Any?, private val style: Any?, private val kind: Int) :
    (AnnotatedString.Range<out AnnotatedString.Annotation>) -> List<AnnotatedString.Range<out AnnotatedString.Annotation>> {
    override fun invoke(annotation: AnnotatedString.Range<out AnnotatedString.Annotation>): List<AnnotatedString.Range<out AnnotatedString.Annotation>> {
        val range = link as? AnnotatedString.Range<*>
        if (kind == 11 && range != null && style is SpanStyle && annotation.item is LinkAnnotation &&
            annotation.start == range.start && annotation.end == range.end
        ) {
            return listOf(annotation, AnnotatedString.Range(style, annotation.start, annotation.end))
        }
        return listOf(annotation)
    }
}
