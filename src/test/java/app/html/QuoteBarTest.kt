/*
 * Lays out a paragraph, a block quote and another paragraph, then passes one QuoteSpans twice
 * through SpanLayoutProcessor. The first pass, with 0 and the measured TextLayoutResult, records
 * the character ranges the bar covers. The second, with 1 inside a draw scope, paints into a
 * bitmap of the text's size. Column 1 of that bitmap is then sampled at the middle of the quoted
 * line and of the lines on either side.
 */
package app.html

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.poll.ui.SpanLayoutProcessor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import qg.QuoteSpan
import qg.QuoteSpans

/** A post's block quote gets a bar beside its lines, and only beside them (SpanLayoutProcessor, as a status row's text uses it). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuoteBarTest {
    @Test
    fun theBarRunsBesideTheQuotedLinesOnly() {
        val builder = AnnotatedString.Builder()
        HtmlTokenizer.parse("<p>before</p><blockquote><p>quoted</p></blockquote><p>after</p>",
            HtmlSpanHandler(builder, TextLinkStyles(), Color.Green.value.toLong(), null, emptyList()))
        val text = builder.toAnnotatedString()
        // At density 1 one sp is one pixel, so the 8sp indent and the 3sp bar are 8 and 3 pixels
        // wide, and x = 1 falls inside the bar.
        val density = Density(1f)
        val layout = TextMeasurer(createFontFamilyResolver(RuntimeEnvironment.getApplication()), density, LayoutDirection.Ltr).measure(text)
        val bars = QuoteSpans(listOf(QuoteSpan(Color.Red.value.toLong())))
        // The layout pass must run first: the ranges it stores in bars are what the drawing pass
        // later paints beside.
        SpanLayoutProcessor(bars, 0).invoke(layout)
        // Exactly one span entry must exist, and its ranges must cover only the quoted text, not
        // the paragraphs before or after it.
        assertEquals(listOf("quoted"), bars.entries.single().ranges.map { text.text.substring((it as AnnotatedString.Range<*>).start, it.end) })

        // The bitmap takes the measured size, so every line's middle row falls inside it.
        val image = ImageBitmap(layout.size.width, layout.size.height)
        CanvasDrawScope().draw(density, LayoutDirection.Ltr, Canvas(image), Size(image.width.toFloat(), image.height.toFloat())) {
            SpanLayoutProcessor(bars, 1).invoke(this)
        }
        val pixels = image.toPixelMap()
        // The quote is indented by 8sp; its bar is the 3sp from the start of the line, beside the quoted line only.
        val quoted = layout.getLineForOffset(text.text.indexOf("quoted"))
        // Reads column 1 at the vertical middle of the given line and checks whether it is the
        // bar's red.
        fun barAt(line: Int) = pixels[1, ((layout.getLineTop(line) + layout.getLineBottom(line)) / 2).toInt()].toArgb() == Color.Red.toArgb()
        // Lines quoted − 1 and quoted + 1 exist only because of the before and after paragraphs,
        // and they must stay free of red.
        assertEquals(listOf(false, true, false), listOf(quoted - 1, quoted, quoted + 1).map(::barAt))
    }
}
