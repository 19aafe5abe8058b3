package app.html

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.sp
import app.network.NetworkModule
import com.fenbevex.calreno.entity.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A status's content, read by the tokenizer into HtmlSpanHandler, becomes styled text. */
@RunWith(RobolectricTestRunner::class)
class HtmlRenderTest {
    @Test
    fun statusContentBecomesLinksEmojiAndQuote() {
        val content = "<p>Hi <a href=\\\"https://example.social/@bob\\\" class=\\\"u-url mention\\\">@<span>bob</span></a> " +
            "<a href=\\\"https://example.social/tags/art\\\" class=\\\"mention hashtag\\\">#<span>art</span></a> " +
            "&amp; <a href=\\\"https://www.example.com/page/\\\">this page</a> :blobcat:</p>" +
            "<blockquote><p>quoted</p></blockquote>"
        val status = NetworkModule.moshi.adapter(Status::class.java).fromJson(
            "{\"id\":\"1\",\"account\":{\"id\":\"2\",\"username\":\"u\",\"acct\":\"u\",\"url\":\"https://example.social/@u\"," +
                "\"avatar\":\"a.png\",\"avatar_static\":\"a.png\"},\"content\":\"$content\"," +
                "\"created_at\":\"2024-05-01T10:00:00.000Z\",\"emojis\":[{\"shortcode\":\"blobcat\"," +
                "\"url\":\"https://example.social/b.png\",\"static_url\":\"https://example.social/b.png\"}]," +
                "\"reblogs_count\":0,\"favourites_count\":0,\"replies_count\":0,\"sensitive\":false,\"spoiler_text\":\"\"," +
                "\"visibility\":\"public\",\"media_attachments\":[],\"mentions\":[]}")!!
        val builder = AnnotatedString.Builder()
        HtmlTokenizer.parse(status.content, HtmlSpanHandler(builder, TextLinkStyles(), Color.Green.value.toLong(), null, status.emojis))
        val text = builder.toAnnotatedString()
        val shown = text.text
        assertEquals("Hi @bob #art & this page (\uD83D\uDD17 example.com/page) :blobcat:\n\nquoted", shown)

        // The mention, the hashtag and the link keep their targets; only the plain link gets its short form.
        val links = text.getLinkAnnotations(0, text.length)
        assertEquals(listOf("https://example.social/@bob", "https://example.social/tags/art", "https://www.example.com/page/"),
            links.map { (it.item as LinkAnnotation.Url).url })
        assertEquals(listOf("@bob", "#art", "this page (\uD83D\uDD17 example.com/page)"),
            links.map { shown.substring(it.start, it.end) })

        // The block quote's text carries the QUOTE annotation its bar is drawn from.
        assertEquals(listOf("quoted"), text.getStringAnnotations("QUOTE", 0, text.length).map { shown.substring(it.start, it.end) })

        // The link icon and the custom emoji are inline content; the emoji keeps its :shortcode: as fallback text.
        assertEquals(listOf("LINK=\uD83D\uDD17", "blobcat=:blobcat:"),
            text.getStringAnnotations("androidx.compose.foundation.text.inlineContent", 0, text.length)
                .map { it.item + "=" + shown.substring(it.start, it.end) })

        // The block quote is coloured and indented by 8sp.
        val quote = text.spanStyles.single()
        assertEquals("quoted", shown.substring(quote.start, quote.end))
        assertEquals(Color.Green, quote.item.color)
        val block = text.paragraphStyles.last()
        assertEquals("quoted", shown.substring(block.start, block.end).trim())
        assertEquals(8.sp, block.item.textIndent!!.firstLine)
    }
}
