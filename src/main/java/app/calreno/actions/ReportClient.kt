package app.calreno.actions

import com.fenbevex.calreno.entity.Relationship
import com.fenbevex.calreno.entity.Status
import network.MastodonApi

/** The server calls the report screen makes about the account [accountId]. */
class ReportClient(private val api: MastodonApi, private val accountId: String) {
    /** The account's statuses, newest first, older than [maxId] when given. */
    suspend fun fetchData(maxId: String?): t9.c_2<List<Status>> = api.accountStatuses(accountId, maxId = maxId)

    suspend fun follow(id: String): t9.c_2<Relationship> = api.followAccount(id)

    suspend fun unfollow(id: String): t9.c_2<Relationship> = api.unfollowAccount(id)

    suspend fun block(id: String): t9.c_2<Relationship> = api.blockAccount(id)

    suspend fun unblock(id: String): t9.c_2<Relationship> = api.unblockAccount(id)

    /** Reports the account, with the statuses [statusIds] and the user's [comment]. */
    suspend fun report(statusIds: List<String>, comment: String): t9.c_2<Any> = api.report(accountId, statusIds, comment)
}
