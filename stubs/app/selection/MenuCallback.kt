// Stand-in under an invented name: the click handler foundation's text context menu gives the items
// ContextMenus.populate adds (no public API): it starts the chosen text-processing activity on the
// selected text, read-only unless the field is editable.
package app.selection

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope

class MenuCallback(
    private val state: SelectionManager,
    @Suppress("unused") private val scope: CoroutineScope,
    private val context: Context,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        val snapshot = state.textState.snapshot()
        val start = (snapshot.selection shr 32).toInt()
        val end = snapshot.selection.toInt()
        val selected = snapshot.text.subSequence(minOf(start, end), maxOf(start, end)).toString()
        context.startActivity(
            Intent(intent)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, selected)
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !state.isOwner())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
