package app.data

import com.fenbevex.calreno.db.ListDao
import com.fenbevex.calreno.entity.MastoList
import network.MastodonApi

/**
 * The user's lists for the account [accountId] as TaskContinuation kind 6 loads them: from the server
 * ([api]), kept in [dao] after each load that worked, read back from it when a load fails.
 */
class ListRepository(mastodonApi: MastodonApi, val dao: ListDao, private val accountId: Long) {
    val api = Lists(mastodonApi)

    /** The account whose lists are kept. */
    fun accountKey(): Long = accountId

    class Lists(private val api: MastodonApi) {
        /** Why the last fetch failed (null when it worked): kind 6 drops it, the lists screen shows it. */
        var lastError: Throwable? = null
            private set

        /** GET api/v1/lists. */
        suspend fun fetchList(): t9.c_2<List<MastoList>> = api.getLists().also { lastError = it.a() }
    }
}
