@file:JvmName("StatusMenus")

package app.poll.ui

import android.content.Context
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
 * user has another account ([chooserOpen] opens the account chooser), and while [enabled] Mute conversation and,
 * on others' posts, Mute / Block the author (their confirmations go into [holder]'s dialog slot).
 */
@Composable
fun statusMenu(item: StatusItem, onDismiss: Action0<*>, enabled: Boolean, accounts: List<*>, config: ActionConfig, own: Boolean,
    current: AccountEntity?, holder: ScopeHolder, shareOpen: MutableState<Boolean>, chooserOpen: MutableState<Boolean>) {
    menuItem(stringResource(R.string.action_share)) { shareOpen.value = true }
    // Copy link: the first commit's StatusDialogAction kind 5 (the menu closes, then the link is copied).
    menuItem(stringResource(R.string.action_copy_link)) { StatusDialogAction(onDismiss, config.actions, item, 5).invoke() }
    if (accounts.any { (it as AccountEntity).id != current?.id }) {
        menuItem(stringResource(R.string.action_open_as_account)) { chooserOpen.value = true }
    }
    if (enabled) {
        // Its label follows the status (mute or unmute): the first commit's MuteConversationContent kind 0.
        DropdownMenuItem(text = { MuteConversationContent(item.status, 0).invoke(currentComposer, 0) }, onClick = {
            config.actions.muteConversation(item)
            onDismiss.invoke()
        })
        if (!own) {
            val name = item.status.account.username
            menuItem(stringResource(R.string.action_mute_account, name)) { StatusAccountAction(onDismiss, holder, item.status, config.actions, 0).invoke() }
            menuItem(stringResource(R.string.action_block_account, name)) { StatusAccountAction(onDismiss, holder, item.status, config.actions, 1).invoke() }
        }
    }
}

/** The status menu's share entries (actions.ShareLambda): the link, or the author and text (SharePostAction 0 / 1). */
@Composable
fun shareItems(onDismiss: Action0<*>, context: Context, item: StatusItem, open: MutableState<Boolean>) {
    menuItem(stringResource(R.string.post_share_link)) { SharePostAction(onDismiss, context, item, open, 0).invoke() }
    menuItem(stringResource(R.string.post_share_content)) { SharePostAction(onDismiss, context, item, open, 1).invoke() }
}
