@file:JvmName("StatusMenus")

package app.poll.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import app.ui.lambdas.LambdaDispatcher
import com.fenbevex.calreno.components.report.ReportActivity
import com.fenbevex.calreno.entity.Translation
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.viewdata.StatusItem
import com.fenbevex.calreno.R
import config.ActionConfig
import db.AccountEntity
import functions.Action0

/** One entry of the status menu: [text], and what a tap runs. */
@Composable
fun menuItem(text: String, onClick: () -> Unit) {
    DropdownMenuItem(text = { Text(text) }, onClick = onClick)
}

/**
 * The status menu's entries (StatusContentLambda): Share (opens the share entries), Copy link, "Open as…" where the
 * user has another account ([chooserOpen] opens the account chooser), Translate where the server offers it (or the
 * original again), the edit history of an edited status, and while [enabled] Mute conversation and, on others'
 * posts, Mute / Block the author and Report; on the user's own posts Pin / Unpin, Delete and Delete and redraft.
 * Confirmations go into [holder]'s dialog slot. The labels of Share, Copy link and Translate are the first
 * commit's LambdaDispatcher cases 24-27.
 */
@Composable
fun statusMenu(item: StatusItem, onDismiss: Action0<*>, enabled: Boolean, accounts: List<*>, config: ActionConfig, own: Boolean,
    current: AccountEntity?, holder: ScopeHolder, shareOpen: MutableState<Boolean>, chooserOpen: MutableState<Boolean>) {
    val context = LocalContext.current
    val status = item.status.reblog ?: item.status
    labelled(24) { shareOpen.value = true }
    // Copy link: the first commit's StatusDialogAction kind 5 (the menu closes, then the link is copied).
    labelled(25) { StatusDialogAction(onDismiss, config.actions, item, 5).invoke() }
    if (accounts.any { (it as AccountEntity).id != current?.id }) {
        menuItem(stringResource(R.string.action_open_as_account)) { chooserOpen.value = true }
    }
    if (config.translationEnabled) {
        val translated = item.translation is Translation
        labelled(if (translated) 27 else 26) {
            if (translated) config.actions.showOriginal(item) else config.actions.translate(item, null)
            onDismiss.invoke()
        }
    }
    if (status.editedAt != null) {
        menuItem(stringResource(R.string.action_edit_history)) {
            onDismiss.invoke()
            context.startActivity(Intent(context, edits.ViewEditsActivity::class.java).putExtra(edits.ViewEditsActivity.EXTRA_STATUS_ID, status.id))
        }
    }
    // The user's own status (not a boost of another's): pin (StatusDialogAction kind 6) or unpin (StatusActionRunnable
    // kind 6), delete (kind 4) and delete and redraft (kind 2), each of the last two once its warning (the first
    // commit's ComposableLambda cases 15 and 16) is confirmed.
    if (own && item.status.reblog == null) {
        if (status.pinned) {
            menuItem(stringResource(R.string.action_unpin)) { StatusActionRunnable(config.actions, item, 6).invoke(); onDismiss.invoke() }
        } else {
            menuItem(stringResource(R.string.action_pin)) { StatusDialogAction(onDismiss, config.actions, item, 6).invoke() }
        }
        for ((label, warning, kind) in listOf(Triple(R.string.action_delete, 15, 4), Triple(R.string.action_redraft, 16, 2))) {
            menuItem(stringResource(label)) {
                onDismiss.invoke()
                val confirm = StatusDialogAction({ holder.state.value = null }, config.actions, item, kind)
                holder.state.value = composableLambdaInstance(warning, true, app.status.ComposableLambda(warning, holder, confirm))
            }
        }
    }
    if (enabled) {
        // Its label follows the status (mute or unmute): the first commit's MuteConversationContent kind 0.
        DropdownMenuItem(text = { MuteConversationContent(item.status, 0).invoke(currentComposer, 0) }, onClick = {
            config.actions.muteConversation(item)
            onDismiss.invoke()
        })
        if (!own) {
            val name = status.account.username
            menuItem(stringResource(R.string.action_mute_account, name)) { StatusAccountAction(onDismiss, holder, status, config.actions, 0).invoke() }
            menuItem(stringResource(R.string.action_block_account, name)) { StatusAccountAction(onDismiss, holder, status, config.actions, 1).invoke() }
            menuItem(stringResource(R.string.action_report_account, name)) {
                onDismiss.invoke()
                context.startActivity(Intent(context, ReportActivity::class.java).putExtra(ReportActivity.EXTRA_ACCOUNT_ID, status.account.id))
            }
        }
    }
}

/** A menu entry whose text is the first commit's LambdaDispatcher [case] (a Text of its label). */
@Composable
private fun labelled(case: Int, onClick: () -> Unit) {
    DropdownMenuItem(text = { LambdaDispatcher(case).invoke(currentComposer, 0) }, onClick = onClick)
}

/** The status menu's share entries (actions.ShareLambda): the link, or the author and text (SharePostAction 0 / 1; labels LambdaDispatcher 22 / 23). */
@Composable
fun shareItems(onDismiss: Action0<*>, context: Context, item: StatusItem, open: MutableState<Boolean>) {
    labelled(22) { SharePostAction(onDismiss, context, item, open, 0).invoke() }
    labelled(23) { SharePostAction(onDismiss, context, item, open, 1).invoke() }
}
