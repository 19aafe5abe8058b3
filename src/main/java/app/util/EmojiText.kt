@file:JvmName("EmojiText")

package app.util

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.em
import com.fenbevex.calreno.entity.Emoji
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * [text] with each `:shortcode:` of one of [emojis] as inline content keyed by the shortcode (its
 * text stays the `:shortcode:` for screen readers), as the post HTML's emojis are.
 */
@Composable
fun emojiText(text: String, emojis: List<Emoji>?): AnnotatedString = remember(text, emojis) {
    val builder = AnnotatedString.Builder()
    var copyStart = 0
    var i = 0
    while (i < text.length) {
        if (text[i] == ':') {
            val emoji = emojis?.firstOrNull { text.startsWith(it.shortcode + ":", i + 1) }
            if (emoji != null) {
                builder.append(text.substring(copyStart, i))
                builder.appendInlineContent(emoji.shortcode, ":" + emoji.shortcode + ":")
                i += emoji.shortcode.length + 2
                copyStart = i
                continue
            }
        }
        i++
    }
    builder.append(text.substring(copyStart))
    builder.toAnnotatedString()
}

/** The inline content [emojiText] refers to: each emoji's image, a text line high and square. */
@Composable
fun emojiInlineContent(emojis: List<Emoji>?): Map<String, InlineTextContent> = remember(emojis) {
    emojis.orEmpty().associate { emoji ->
        emoji.shortcode to InlineTextContent(Placeholder(1.2.em, 1.2.em, PlaceholderVerticalAlign.TextCenter)) { alternate ->
            EmojiImage(emoji.url, alternate)
        }
    }
}

private val imageClient by lazy { OkHttpClient() }

/** The image at [url], loaded off the main thread; [alternate] shows until it is loaded or when it can't be. */
@Composable
private fun EmojiImage(url: String, alternate: String) {
    val image by produceState<ImageBitmap?>(null, url) {
        value = withContext(Dispatchers.IO) {
            runCatching {
                imageClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) null
                    else response.body.bytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.asImageBitmap()
                }
            }.getOrNull()
        }
    }
    val loaded = image
    if (loaded != null) {
        Image(loaded, contentDescription = alternate, modifier = Modifier.fillMaxSize())
    } else {
        Text(alternate)
    }
}
