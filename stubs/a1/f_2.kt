// Stand-in under an invented name: an R8-merged suspend lambda of foundation; kind 19 puts the text on the
// clipboard (clipboard.setClipEntry(text.toClipEntry()); toClipEntry is internal: a plain-text ClipData).
package a1

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class f_2(private val kind: Int, private val first: Any?, private val second: Any?, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        when (kind) {
            19 -> {
                val text = second as AnnotatedString
                (first as Clipboard).setClipEntry(ClipEntry(ClipData.newPlainText("plain text", text.text)))
            }
            else -> throw IllegalStateException("no body for kind $kind")
        }
    }
}
