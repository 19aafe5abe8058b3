// Stand-in under an invented name: foundation's internal AnnotatedString.toClipEntry(): a plain-text
// clip of the string.
package h0

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.text.AnnotatedString

object c_2 {
    @JvmStatic
    fun a(text: AnnotatedString): ClipEntry = ClipEntry(ClipData.newPlainText("plain text", text.text))
}
