// Stand-in under an invented name: ui-text TextLayoutResult as R8 left it where the callers read its
// multiParagraph directly: paragraphs = that MultiParagraph (app.text.ParagraphSet).
package app.text

import androidx.compose.ui.text.TextLayoutResult

class LayoutResult(@JvmField val result: TextLayoutResult) {
    @JvmField
    val paragraphs: ParagraphSet = ParagraphSet(result.multiParagraph)
}
