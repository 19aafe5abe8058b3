package actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.database.StatusUpdateTask
import app.viewdata.StatusItem
import androidx.room.util.performSuspending
import android.view.View
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.DeletedStatus
import com.fenbevex.calreno.entity.Relationship
import com.fenbevex.calreno.entity.Status
import com.fenbevex.calreno.entity.Translation
import com.fenbevex.calreno.entity.TimelineAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Visibility
import network.MastodonApi

/**
 * What a status row's action bar and menu do (StatusActionRunnable, StatusDialogAction): each action goes
 * to the server as the signed-in account [accountId], and the server's answer is written over the cached
 * copy of the row's status, so the timeline shows it. A row's status is cached under the row's id
 * (StatusItem.id: a boost's row under the boost's id, with the boosted status's content). Each call runs in [scope] and
 * gives its Job. The screens a status opens (compose, profile, media) and the rows' display
 * flags belong to [host].
 */
class EntryActions(
    private val context: Context,
    private val api: MastodonApi,
    private val database: AppDatabase,
    private val accountId: Long,
    private val scope: CoroutineScope,
    private val host: Host,
) {
    /** The screens the actions open, and where a refused or failed action is reported. */
    interface Host {
        /** Opens the compose screen replying to [status]. */
        fun reply(status: Status)

        /** Opens the profile of [account]. */
        fun profile(account: TimelineAccount)

        /** Opens the media of [status]. */
        fun media(status: Status)

        /**
         * Shows [item] in place of the row of the same id: its display flags (content warning, sensitive
         * media) changed. The cached row keeps them through StatusUpdateTask's cases.
         */
        fun show(item: StatusItem)

        /** Opens the compose screen with the text of the deleted status, to post it again. */
        fun redraft(deleted: DeletedStatus)

        /** The server refused the action, or it could not be sent. */
        fun failed(error: Throwable)

        /** An action wrote the server's answer into the cache (the list reads the cache again). */
        fun changed() {}
    }

    /** The status the actions go to: the boosted one for a boost, else the row's status. */
    private val StatusItem.actionable: Status get() = status.reblog ?: status

    /** Favourites the status, or takes the favourite back when the user has favourited it. */
    fun favourite(item: StatusItem): Job = setFavourited(item, !item.actionable.favourited)

    /** Favourites the status ([favourite] true) or takes the favourite back (DispatchedAction case 15, a confirmation). */
    fun setFavourited(item: StatusItem, favourite: Boolean): Job = act(item) {
        val id = item.actionable.id
        if (favourite) api.favouriteStatus(id) else api.unfavouriteStatus(id)
    }

    /** Boosts the status to the public, or takes the boost back when the user has boosted it. */
    fun reblog(item: StatusItem): Job = setReblogged(item, !item.actionable.reblogged)

    /** Boosts the status to the public ([reblog] true) or takes the boost back. */
    fun setReblogged(item: StatusItem, reblog: Boolean): Job = setVisibility(item, reblog, Visibility.PUBLIC, null)

    /**
     * Boosts the status to the chosen audience [visibility] ([reblog] true) or takes the boost back;
     * [button], when given, is the boost button, selected once the server took the boost and
     * unselected once it took it back.
     */
    fun setVisibility(item: StatusItem, reblog: Boolean, visibility: Visibility, button: View?): Job = act(item) {
        val id = item.actionable.id
        val result = if (reblog) api.reblogStatus(id, visibility.name.lowercase()) else api.unreblogStatus(id)
        if (button != null && result.b()) withContext(Dispatchers.Main) { button.isSelected = reblog }
        result
    }

    /** Bookmarks the status, or takes the bookmark away when it has one. */
    fun bookmark(item: StatusItem): Job = act(item) {
        val status = item.actionable
        if (status.bookmarked) api.unbookmarkStatus(status.id) else api.bookmarkStatus(status.id)
    }

    /** Pins the user's status to their profile, or unpins it. */
    fun setPinned(item: StatusItem, pinned: Boolean): Job = act(item) {
        val id = item.actionable.id
        if (pinned) api.pinStatus(id) else api.unpinStatus(id)
    }

    /** Follows the status's author. */
    fun setFollowing(item: StatusItem): Job = scope.launch {
        api.followAccount(item.actionable.account.id).a()?.let { host.failed(it) }
    }

    /**
     * Hides the row's sensitive media ([hidden] true) or shows it: the host shows the row so, and the cached row
     * keeps it (the first commit's StatusUpdateTask case 0).
     */
    fun setMediaHidden(item: StatusItem, hidden: Boolean): Job {
        host.show(StatusItem.copy(item, null, false, !hidden, false, null, false, null, ALL_BUT_SHOWING_CONTENT))
        return keep(StatusUpdateTask(!hidden, accountId, item.id, 0))
    }

    /**
     * Shows the text behind the row's content warning ([expanded] true) or hides it: the host shows the row so, and
     * the cached row keeps it (StatusUpdateTask case 2).
     */
    fun setExpanded(item: StatusItem, expanded: Boolean): Job {
        host.show(StatusItem.copy(item, null, expanded, false, false, null, false, null, ALL_BUT_EXPANDED))
        return keep(StatusUpdateTask(expanded, accountId, item.id, 2))
    }

    /** Writes a row's display flag to its cached row. */
    private fun keep(update: StatusUpdateTask): Job = scope.launch {
        performSuspending(database, false, true) { connection -> update.b(s8.a_2(connection)) }
    }

    /** Deletes the user's status and takes it out of the cache. */
    fun deleteStatus(item: StatusItem): Job = scope.launch { delete(item) }

    /** Deletes the user's status, takes it out of the cache and opens its text to post again. */
    fun removeStatus(item: StatusItem): Job = scope.launch {
        delete(item)?.let { host.redraft(it) }
    }

    fun reply(item: StatusItem) = host.reply(item.actionable)

    fun openProfile(item: StatusItem) = host.profile(item.actionable.account)

    fun openMedia(item: StatusItem) = host.media(item.actionable)

    /** Mutes the status's conversation (no more notifications from it), or unmutes it when it is muted. */
    fun muteConversation(item: StatusItem): Job = act(item) {
        val status = item.actionable
        if (status.muted) api.unmuteConversation(status.id) else api.muteConversation(status.id)
    }

    /** Mutes the author of [status]: the server hides their posts, and their cached posts leave the timeline. */
    fun muteAccount(status: Status): Job = relate(status) { api.muteAccount(it) }

    /** Blocks the author of [status]: the server ends the follows both ways, and their cached posts leave the timeline. */
    fun blockAccount(status: Status): Job = relate(status) { api.blockAccount(it) }

    /**
     * Has the server translate the status into [language] (the server's default when null); the host shows
     * the row with the translation.
     */
    fun translate(item: StatusItem, language: String?): Job = scope.launch {
        val result = api.translate(item.actionable.id, language)
        result.a()?.let { host.failed(it); return@launch }
        host.show(StatusItem.copy(item, null, false, false, false, result.i as Translation, false, null, ALL_BUT_TRANSLATION))
    }

    /** Shows the row's own text again in place of its translation. */
    fun showOriginal(item: StatusItem) = host.show(StatusItem.copy(item, null, false, false, false, null, false, null, ALL_BUT_TRANSLATION))

    /** Puts the status's link on the clipboard. */
    fun copyLink(item: StatusItem) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, item.actionable.url))
    }

    /** Opens [url] in the app that views it. */
    fun openUrl(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private suspend fun delete(item: StatusItem): DeletedStatus? {
        val result = api.deleteStatus(item.actionable.id)
        result.a()?.let { host.failed(it); return null }
        database.statusDao().delete(accountId, item.id)
        host.changed()
        return result.i as DeletedStatus
    }

    /** Sends the account action [call] for the author of [status]; once taken, the author's cached posts are removed. */
    private fun relate(status: Status, call: suspend (String) -> t9.c_2<Relationship>): Job = scope.launch {
        val author = (status.reblog ?: status).account.id
        call(author).a()?.let { host.failed(it); return@launch }
        database.statusDao().deleteByAuthor(accountId, author)
        host.changed()
    }

    /** Sends [call]; the status the server answers with is written over the cached row of [item]. */
    private fun act(item: StatusItem, call: suspend () -> t9.c_2<Status>): Job = scope.launch {
        val result = call()
        val error = result.a()
        if (error != null) {
            host.failed(error)
            return@launch
        }
        // A boost comes back wrapped in the new boost: the row takes the boosted status's values, its quote too.
        val answer = result.i as Status
        cache.TimelineCacheRepository(database).writeOver(answer.reblog ?: answer, accountId, item.id)
        host.changed()
    }

    private companion object {
        /** StatusItem.copy masks: every field kept but showingContent (bit 2), or but expanded (bit 1). */
        const val ALL_BUT_SHOWING_CONTENT = 0x3ff and 4.inv()
        const val ALL_BUT_EXPANDED = 0x3ff and 2.inv()
        const val ALL_BUT_TRANSLATION = 0x3ff and 64.inv()
    }
}
