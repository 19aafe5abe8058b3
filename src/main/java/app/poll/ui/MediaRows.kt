@file:JvmName("MediaRows")

package app.poll.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.viewdata.StatusItem
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.Attachment
import fg.Toggles

/**
 * The media of a status row (ListRenderer.render, which ListContent re-runs): their count, then each one's kind and description,
 * a tap on one running [onClick]. Media the author marked sensitive show only once the user chose to
 * ([shown], the row's showingContent); the button to show or hide them is PollComposables.ToggleItem,
 * which keeps the choice in [toggles].
 */
@Composable
fun mediaList(entry: StatusItem, toggles: Toggles, shown: Boolean, items: List<*>, onClick: () -> Unit, modifier: Modifier) {
    Column(modifier) {
        Text(stringResource(R.string.status_media_count, items.size), style = MaterialTheme.typography.labelMedium)
        val sensitive = entry.status.sensitive
        if (sensitive) {
            PollComposables.ToggleItem(entry, shown, toggles, Modifier, currentComposer, 0)
        }
        if (!sensitive || shown) {
            for (attachment in items) {
                attachment as Attachment
                Text("${attachment.type.name.lowercase()}: ${attachment.description ?: stringResource(R.string.status_media_no_description)}",
                    Modifier.clickable(onClick = onClick), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * The button that shows or hides a row's sensitive media (PollComposables.ToggleItem, which ToggleWrapper re-runs): it flips the shown
 * state at once and hands the new value to [toggles] (LockedDisposables kind 1).
 */
@Composable
fun mediaToggle(entry: StatusItem, shown: Boolean, toggles: Toggles, modifier: Modifier) {
    val state = remember(entry.id, shown) { mutableStateOf(shown) }
    TextButton(onClick = { LockedDisposables(toggles, entry, state, 1).invoke() }, modifier) {
        Text(stringResource(if (state.value) R.string.status_media_hide else R.string.status_media_show))
    }
}
