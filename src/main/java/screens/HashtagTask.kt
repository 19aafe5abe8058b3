package screens

import com.fenbevex.calreno.StatusListActivity
import kotlinx.coroutines.CoroutineScope
import statuslist.loadHashtagFilters
import kotlin.coroutines.Continuation

/**
 * The hashtag screen's task that a1.SuspendTask (kind 23) launches once the menu is there: kind 2 reads the
 * account's filters to settle whether [hashtag] is muted (the first commit's loadHashtagFilters), which
 * shows mute or unmute.
 */
class HashtagTask(
    private val activity: StatusListActivity,
    private val hashtag: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 2) { "HashtagTask kind $kind is not a task the build launches" }
        activity.loadHashtagFilters(hashtag)
    }
}
