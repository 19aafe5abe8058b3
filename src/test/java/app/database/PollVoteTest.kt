/*
 * Checks a poll vote from the server's answer through to the cached copy of the status. A status
 * with a poll is posted over plain HTTP, and its poll is copied by hand into a
 * TimelineStatusEntity row under the id s1. Votes are then sent through MastodonApi, and that row
 * is compared with the server after each DAO update. signedInApi ties each API client to an
 * account row it inserts into Room, and cachedPoll reads s1 back through StatusQuery. Each test
 * gets its own server on a free port and an emptied database, and stop empties both again.
 */
package app.database

import accounts.AccountManager
import androidx.room.util.performBlocking
import app.network.NetworkModule
import com.fenbevex.calreno.TabData
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Poll
import com.fenbevex.calreno.entity.Status
import com.fenbevex.calreno.settings.QuotePolicy
import db.AccountEntity
import kotlinx.coroutines.runBlocking
import model.Visibility
import network.MastodonApi
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import server.ServerUsers
import server.SocialServer

/** A vote in a poll sent to the server stand-in, and the cached copy of its status kept in step by the DAO code. */
@RunWith(RobolectricTestRunner::class)
class PollVoteTest {
    /**
     * Port 0 lets the system choose a free port, and the chosen address goes into the
     * calreno.server property before signedInApi builds any client; stop clears the property
     * again.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    /**
     * Tables are emptied before the test starts, so AccountManager and cachedPoll only ever see
     * the rows this test inserts.
     */
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).also { it.clearAllTables() }

    @After
    fun stop() {
        db.clearAllTables()
        System.clearProperty("calreno.server")
        server.stop()
    }

    /**
     * Gets a read-write token for username and stores it in an account row. It then builds the API
     * from whichever account AccountManager reports as active. The Triple holds that API, the
     * account's local id (later written as calrenoAccountId) and the raw token.
     */
    private suspend fun signedInApi(username: String): Triple<MastodonApi, Long, String> {
        val token = ServerUsers.appToken(server.address(), username, "read write")
        db.accountDao.insertOrReplace(AccountEntity(0, "localhost", token, null, null, true, "1", username, username,
            "", "", "", true, true, true, true, true, true, true, true, true, true, true, true, true, true,
            Visibility.PUBLIC, 1, false, "", QuotePolicy.PUBLIC, false, false, true, "0", "0",
            listOf(), listOf(TabData("Home")), setOf(), "read write", "", 0, 0, false, false, true, true, true))
        // A new AccountManager reads the accounts stored so far; the !! fails the test if none is
        // active.
        val active = AccountManager(db).activeAccount!!
        return Triple(NetworkModule.create(MastodonApi::class.java, active), active.id, token)
    }

    /**
     * Reads status s1 for accountId in a blocking, read-only call outside a transaction, and
     * returns its poll; the !! fails the test if the row is missing.
     */
    private fun cachedPoll(accountId: Long): Poll? = performBlocking(db, true, false) { StatusQuery("s1", accountId, db.timelineDao)(s8.a_2(it)) }!!.poll

    @Test
    fun aVoteIsCountedOnceAndTheCachedPollFollowsTheServersAnswer() = runBlocking {
        val (api, accountId, token) = signedInApi("alice")
        // A status with a poll, posted to the server as any client of it would.
        val form = FormBody.Builder().add("status", "Tea or coffee?").add("poll[options][]", "tea").add("poll[options][]", "coffee")
            .add("poll[expires_in]", "3600").build()
        // The status is created with a raw form request rather than through MastodonApi. The first
        // "id" field in the JSON reply is taken as the status id.
        val statusId = OkHttpClient().newCall(Request.Builder().url("http://${server.address()}/api/v1/statuses")
            .header("Authorization", "Bearer $token").post(form).build()).execute()
            .use { Regex("\"id\":\"([^\"]+)\"").find(it.body.string())!!.groupValues[1] }
        // The poll is fetched back through the API, so the cached copy holds the server's poll id
        // and option list.
        val poll = (api.status(statusId).i as Status).poll!!
        // A minimal row with only serverId, account and poll is written in a write transaction.
        // The poll goes in the string form the DAO's converters produce, so setVoted and the later
        // reads can decode it.
        performBlocking(db, false, true) { connection ->
            connection.prepare("INSERT INTO TimelineStatusEntity (serverId, calrenoAccountId, poll) VALUES ('s1', ?, ?)").use {
                it.bindLong(1, accountId)
                it.bindText(2, db.timelineDao.getConverters().pollToString(poll))
                it.step()
            }
        }

        // Voting for index 1 (coffee) returns the updated poll: ownVotes [1], and counts 0 for tea
        // and 1 for coffee.
        val voted = api.voteInPoll(poll.id, listOf(1)).i as Poll
        assertEquals(listOf(1), voted.ownVotes)
        assertEquals(listOf(0, 1), voted.options.map { it.votesCount })
        // setVoted writes the server's poll into row s1; the next two checks show that the cache
        // and a fresh server read both equal it.
        db.statusDao().setVoted(accountId, "s1", voted)
        assertEquals(voted, cachedPoll(accountId))
        assertEquals(voted, (api.status(statusId).i as Status).poll)

        // The server counts one vote per account, and a single-choice poll takes one option.
        assertEquals(422, (api.voteInPoll(poll.id, listOf(0)).a() as HttpException).code())
        // bob has not voted yet, so his 422 comes from picking two options in a single-choice
        // poll, and the unknown poll id nope gives 404.
        val (otherApi, _, _) = signedInApi("bob")
        assertEquals(422, (otherApi.voteInPoll(poll.id, listOf(0, 1)).a() as HttpException).code())
        assertEquals(404, (otherApi.voteInPoll("nope", listOf(0)).a() as HttpException).code())

        // Reloading the poll state (PollCacheLoader kind 0) clears only the voted flag; showing the results sets it again.
        PollCacheLoader(db.timelineDao, accountId, "s1").create()
        // After the reload, voted is false while ownVotes still holds [1], so the user's choice
        // survives the reset.
        assertFalse(cachedPoll(accountId)!!.voted)
        assertEquals(voted.ownVotes, cachedPoll(accountId)!!.ownVotes)
        // setShowResults then sets voted back to true on the same cached row.
        db.statusDao().setShowResults(accountId, "s1")
        assertTrue(cachedPoll(accountId)!!.voted)
    }
}
