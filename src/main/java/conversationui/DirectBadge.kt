package conversationui

import androidx.lifecycle.lifecycleScope
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.MainActivity
import com.fenbevex.calreno.TabData
import com.fenbevex.calreno.db.AppDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import network.MastodonApi

/**
 * The main screen's Direct tab badge (ActionDispatcher shows it from the account's hasDirectMessageBadge): on when
 * a load of the conversations brings an unread one the cache did not hold, off once the Direct tab is looked at.
 */
object DirectBadge {
    /**
     * Checks the first page of [activity]'s account's conversations when the screen starts, and keeps the Direct
     * tab's badge in step with the account's hasDirectMessageBadge (turned off at once while that tab is selected).
     */
    @JvmStatic
    fun follow(activity: MainActivity) {
        val accountManager = (activity.application as CalrenoApplication).accountManager
        val account = activity.activeAccount ?: return
        if (account.tabPreferences.none { it.id == TabData.DIRECT }) return
        val cache = ConversationCache(NetworkModule.create(MastodonApi::class.java, account),
            AppDatabase.getInstance(activity).conversationDao, accountManager, account.id)
        activity.lifecycleScope.launch {
            try {
                cache.load(null, ConversationsViewModel.PAGE_SIZE, 0)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Out of reach: the badge stays as the account has it; the Direct tab shows the cached conversations.
            }
        }
        activity.lifecycleScope.launch {
            accountManager.activeAccountFlow.collect { active ->
                if (active == null || active.id != account.id) return@collect
                activity.activeAccount = active
                val tab = activity.directMessagesTab ?: return@collect
                if (active.hasDirectMessageBadge && tab.isSelected) {
                    cache.showBadge(false)
                } else {
                    tab.getOrCreateBadge().isVisible = active.hasDirectMessageBadge
                }
            }
        }
    }

    /** The Direct tab was selected: its badge goes off (hasDirectMessageBadge saved as false). */
    @JvmStatic
    fun seen(activity: MainActivity) {
        val account = activity.activeAccount ?: return
        val accountManager = (activity.application as CalrenoApplication).accountManager
        val cache = ConversationCache(NetworkModule.create(MastodonApi::class.java, account),
            AppDatabase.getInstance(activity).conversationDao, accountManager, account.id)
        activity.lifecycleScope.launch { cache.showBadge(false) }
    }
}
