@file:JvmName("StatusViews")

package app.statusui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.jobs.TimelineView
import app.poll.ui.ScopeHolder
import app.poll.ui.StatusActionBar
import app.poll.ui.optionPreview
import app.viewdata.StatusItem
import app.viewdata.TimelineItem
import com.fenbevex.calreno.entity.NewPoll
import androidx.compose.runtime.currentComposer
import app.poll.ui.PollComposables
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.viewmodel.StatusViewModel
import com.fenbevex.calreno.R

/**
 * A poll not posted yet (a scheduled post's or a draft's), app/status/ComposableLambda case 14: each option with
 * the control it will get, none selectable.
 */
@Composable
fun renderPoll(poll: NewPoll, modifier: Modifier) {
    Column(modifier) {
        poll.options.forEach { optionPreview(it, poll.multiple) }
    }
}

/**
 * A status menu's confirmation in the menu's dialog slot [holder] (ComposableLambda cases 15 and 16: delete,
 * delete and redraft): [text], a button labelled [confirm] (OK where none is given) that runs [onConfirm], and
 * Cancel; either closes it by emptying the slot.
 */
@Composable
fun renderDialog(holder: ScopeHolder, text: String, confirm: String? = null, onConfirm: () -> Unit) {
    // The first commit's confirmation composable (og.a_2.b), re-run by app.gesture.ComposeCallback case 3.
    PollComposables.confirmDialog(holder, text, confirm, onConfirm, currentComposer, 0, if (confirm == null) 2 else 0)
}

/** A timeline row's action bar (ComposableLambda case 21, the row's actions slot): its buttons act through [view]. */
@Composable
fun renderItem(item: TimelineItem, view: TimelineView) {
    if (item is StatusItem) StatusActionBar(item, view)
}

/**
 * A long status's collapse button (ComposableLambda case 18): shows the text in full or folds it again, through
 * case 17 ([StatusViewModel.updateStatus]).
 */
@Composable
fun renderItem(item: TimelineItem, model: StatusViewModel) {
    if (item !is StatusItem) return
    val collapsed = model.isCollapsed(item)
    TextButton(onClick = { app.status.ComposableLambda(17, model, item.status).invoke(!collapsed, null) }) {
        Text(stringResource(if (collapsed) R.string.status_content_warning_show_more else R.string.status_content_warning_show_less))
    }
}
