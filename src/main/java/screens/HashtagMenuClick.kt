package screens

import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.fenbevex.calreno.StatusListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import statuslist.followHashtag
import statuslist.muteHashtag
import statuslist.unfollowHashtag

/**
 * A hashtag menu item's click as a1.SuspendTask (kind 23) sets them: [kind] 0 follows the hashtag, 1
 * unfollows it, 2 mutes it (a home filter), 3 unmutes it (a1.SuspendTask kind 24); each runs in the screen's
 * lifecycle scope.
 */
class HashtagMenuClick(
    private val activity: StatusListActivity,
    private val kind: Int,
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val tag = activity.hashtag ?: return false
        when (kind) {
            0 -> activity.lifecycleScope.launch { activity.followHashtag(tag) }
            1 -> activity.lifecycleScope.launch { activity.unfollowHashtag(tag) }
            2 -> activity.lifecycleScope.launch { activity.muteHashtag(tag) }
            else -> {
                @Suppress("UNCHECKED_CAST")
                activity.lifecycleScope.launch(block = a1.SuspendTask(activity, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        return true
    }
}
