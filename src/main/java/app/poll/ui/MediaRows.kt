@file:JvmName("MediaRows")

package app.poll.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.viewdata.StatusItem
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.Attachment
import fg.Toggles

/**
 * The media of a status row (ListRenderer.render, which ListContent re-runs): a grid of their preview pictures
 * (ContentHelpers.AttachmentDisplay), a tap on one running [onClick]. Media the author marked sensitive show only once
 * the user chose to ([shown], the row's showingContent); the button to show or hide them is PollComposables.ToggleItem,
 * which keeps the choice in [toggles].
 */
@Composable
fun mediaList(entry: StatusItem, toggles: Toggles, shown: Boolean, items: List<*>, onClick: () -> Unit, modifier: Modifier) {
    Column(modifier) {
        val sensitive = entry.status.sensitive
        if (sensitive) {
            PollComposables.ToggleItem(entry, shown, toggles, Modifier, currentComposer, 0)
        }
        val open = remember(onClick) { { _: Any?, _: Any? -> onClick() } }
        ContentHelpers.AttachmentDisplay(entry, null, !sensitive || shown, items, Modifier, open, true, currentComposer, 0, 0)
    }
}

/**
 * ContentHelpers.AttachmentDisplay's body: while [shown], [attachments] in rows of two (one alone fills the row), each
 * its preview (LifecycleObserverCoroutine.AttachmentPreview); a tap on one runs [onClick] with it and its index.
 */
@Composable
fun attachmentGrid(shown: Boolean, attachments: List<*>, modifier: Modifier, onClick: Function2<Any?, Any?, Any?>, enabled: Boolean) {
    if (!shown) return
    Column(modifier.fillMaxWidth().padding(top = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        attachments.chunked(2).forEachIndexed { row, pair ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                pair.forEachIndexed { column, attachment ->
                    val index = row * 2 + column
                    LifecycleObserverCoroutine.AttachmentPreview(attachment as Attachment, { onClick.invoke(attachment, index) }, null,
                        enabled, false, Modifier.weight(1f), if (attachments.size == 1) 180 else 120, currentComposer, 0, 0)
                }
            }
        }
    }
}

/**
 * LifecycleObserverCoroutine.AttachmentPreview's body: [attachment]'s preview picture (its preview_url, else its url),
 * its description read out as the picture's; a video or animation gets the play mark over it.
 */
@Composable
fun attachmentPreview(attachment: Attachment, onClick: () -> Unit, onLongClick: (() -> Unit)?, enabled: Boolean, selected: Boolean,
    modifier: Modifier, height: Int) {
    val shape = RoundedCornerShape(8.dp)
    var bounds = modifier.height(height.dp).clip(shape)
    if (selected) bounds = bounds.border(2.dp, MaterialTheme.colorScheme.primary, shape)
    Box(bounds.combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick)) {
        picture(attachment.previewUrl ?: attachment.url, attachment.description, Modifier.matchParentSize())
        if (attachment.type != Attachment.Type.IMAGE) {
            Image(painterResource(R.drawable.ic_play_overlay), null, Modifier.align(Alignment.Center))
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
