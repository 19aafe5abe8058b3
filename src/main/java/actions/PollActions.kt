package actions

import app.viewdata.StatusItem
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Poll
import interfaces.ActionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.MastodonApi

/**
 * What a status row's poll buttons do (the row's [ActionListener]), as the signed-in account [accountId]:
 * a vote goes to the server and the poll it answers with is written over the cached copy of the row's
 * status (so the row shows the results with the user's choices); showing the results marks the cached
 * poll as shown. A refused or failed vote goes to [host] and leaves the cache as it was.
 */
class PollActions(
    private val api: MastodonApi,
    private val database: AppDatabase,
    private val accountId: Long,
    private val scope: CoroutineScope,
    private val host: EntryActions.Host,
) : ActionListener {
    override fun onVoteInPoll(item: StatusItem, poll: Poll, choices: List<Int>) {
        scope.launch {
            val result = api.voteInPoll(poll.id, choices)
            val error = result.a()
            if (error != null) {
                host.failed(error)
                return@launch
            }
            database.statusDao().setVoted(accountId, item.id, result.i as Poll)
        }
    }

    override fun onShowPollResults(item: StatusItem) {
        scope.launch { database.statusDao().setShowResults(accountId, item.id) }
    }
}
