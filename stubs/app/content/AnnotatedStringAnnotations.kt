// Stand-in under an invented name: AnnotatedString.i, R8's name for ui-text's internal `annotations`
// (all annotations, null when there are none), read through the public accessors (g3.h).
package app.content

import androidx.compose.ui.text.AnnotatedString

internal val AnnotatedString.i: List<AnnotatedString.Range<out AnnotatedString.Annotation>>?
    get() = g3.h.annotationsOf(this)
