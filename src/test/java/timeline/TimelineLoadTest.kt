/*
 * Loads timeline pages into the app's Room cache through TimelineViewModel and refreshProfile,
 * against a SocialServer that each test instance starts. loader reads the app's active account, so
 * addAccount must run before it. rows runs raw SQL on the database and returns each row as its
 * columns joined by "|". One test loads home newer, then older, then the local public timeline.
 * The other checks that failed loads keep the stored page keys and leave loading false.
 */
package timeline

import androidx.room.util.performBlocking
import app.calreno.tasks.refreshProfile
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.Status
import entities.LoadStateEntity
import kotlinx.coroutines.runBlocking
import network.MastodonApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ServerUsers
import server.SocialServer

/** A timeline's pages loaded from the server stand-in into the app's cache for the logged-in account. */
@RunWith(RobolectricTestRunner::class)
class TimelineLoadTest {
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    private val db = AppDatabase.getInstance(app)

    /** The process's database is shared with other tests: this one ends it empty. */
    @After
    fun clear() {
        System.clearProperty("calreno.server")
        server.stop()
        db.clearAllTables()
    }

    /**
     * Returns the open okhttp Response; callers either close it or read its body.
     */
    private fun post(path: String, token: String?, vararg fields: Pair<String, String>) = ServerUsers.post(server.address(), path, token, *fields)

    private fun token(username: String) = ServerUsers.token(server.address(), username)

    /**
     * Parses the server's JSON answer into a Status with the app's Moshi instance; a null parse
     * fails at the !!.
     */
    private fun status(token: String, vararg fields: Pair<String, String>): Status =
        NetworkModule.moshi.adapter(Status::class.java).fromJson(post("api/v1/statuses", token, *fields).body.string())!!

    /** alice logs in as the app's active account and a loader of her timelines pages in the direction. */
    private fun loader(kind: TimelineViewModel.Kind): TimelineViewModel {
        // The !! fails unless addAccount has already made an account active.
        val active = app.accountManager.activeAccount!!
        return TimelineViewModel(db, app.accountManager, NetworkModule.create(MastodonApi::class.java, active), active.id, kind)
    }

    /**
     * Reads rows until step() returns false, which ends the sequence. A query for count(*) and
     * max(...) gives one string such as "30|33".
     */
    private fun rows(sql: String): List<String> = performBlocking(db, true, false) { connection ->
        connection.prepare(sql).use { s -> generateSequence { if (s.step()) (0 until s.getColumnCount()).joinToString("|") { s.getText(it) } else null }.toList() }
    }

    @Test
    fun homeLoadsTheNewestPageOfFollowedAccountsThenTheOlderPageBelowIt() = runBlocking {
        val bob = token("bob")
        val first = status(bob, "status" to "Lunch #food")
        // With first and the poll, bob has 32 statuses: a newest page holding 30 leaves two for
        // the older load.
        repeat(30) { status(bob, "status" to "note $it") }
        val poll = status(bob, "status" to "Which one?", "spoiler_text" to "a poll", "poll[options][]" to "tea", "poll[options][]" to "coffee",
            "poll[expires_in]" to "3600", "quoted_status_id" to first.id)
        val alice = token("alice")
        post("api/v1/accounts/${first.account.id}/follow", alice).close()
        // The tables are emptied after the setup posts, so the loads below start from an empty
        // cache.
        db.clearAllTables()
        app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account("2", "alice"))

        refreshProfile(loader(TimelineViewModel.Kind.NEWER), "home")
        // serverId is cast to INTEGER because text comparison would rank "9" above "32". The
        // newest page holds 30 rows, and its highest id is the poll.
        assertEquals("30|${poll.id}", rows("SELECT count(*), max(CAST(serverId AS INTEGER)) FROM TimelineStatusEntity")[0])
        // Columns in order: content as HTML, spoilerText, sensitive stored as 1 because the post
        // has a spoiler, quoteState, and the quoted status's id.
        assertEquals(listOf("<p>Which one?</p>|a poll|1|ACCEPTED|${first.id}"),
            rows("SELECT content, spoilerText, sensitive, quoteState, quotedStatusId FROM TimelineStatusEntity WHERE serverId = '${poll.id}'"))
        // The poll is stored as JSON; the regex pulls out the option titles in their stored order.
        assertEquals(listOf("tea", "coffee"), Regex("\"title\":\"(\\w+)\"").findAll(rows("SELECT poll FROM TimelineStatusEntity WHERE serverId = '${poll.id}'")[0]).map { it.groupValues[1] }.toList())
        assertEquals(listOf("bob"), rows("SELECT username FROM TimelineAccountEntity"))

        // The older page adds the last two statuses: 32 rows, and the lowest id is first.
        refreshProfile(loader(TimelineViewModel.Kind.OLDER), "home")
        assertEquals("32|${first.id}", rows("SELECT count(*), min(CAST(serverId AS INTEGER)) FROM TimelineStatusEntity")[0])
        val state = db.loadStateDao().get(app.accountManager.activeAccount!!.id, "home")!!
        // After both loads the older key is first's id, the newer key is the poll's id, and
        // loading is false.
        assertEquals(listOf(first.id, poll.id, false), listOf(state.olderKey, state.newerKey, state.loading))
        // The local timeline's path carries its filter; its page keys are its own.
        refreshProfile(loader(TimelineViewModel.Kind.NEWER), "public?local=true")
        // The count stays at 32, so statuses already cached are not stored twice, while
        // "public?local=true" keeps its own newer key.
        assertEquals(listOf(poll.id, "32"), listOf(db.loadStateDao().get(state.accountId, "public?local=true")!!.newerKey, rows("SELECT count(*) FROM TimelineStatusEntity")[0]))
    }

    @Test
    fun aFailedLoadRecordsTheTimelineAsNotLoadingAndKeepsItsKeys() = runBlocking {
        val alice = token("alice")
        db.clearAllTables()
        app.accountManager.addAccount(alice, "localhost", "id", "secret", "read", Account("2", "alice"))
        val loader = loader(TimelineViewModel.Kind.OLDER)
        // Stored keys "7" and "9" with loading false are the state both failed loads must leave
        // unchanged.
        db.loadStateDao().insert(LoadStateEntity(loader.accountId, "list/99", "7", "9", false))

        // No such list on the server: 404.
        refreshProfile(loader, "list/99")
        assertEquals(LoadStateEntity(loader.accountId, "list/99", "7", "9", false), db.loadStateDao().get(loader.accountId, "list/99"))
        // The server is gone: the IOException is recorded the same way.
        server.stop()
        refreshProfile(loader, "list/99")
        assertEquals(false, db.loadStateDao().get(loader.accountId, "list/99")!!.loading)
        // Neither failed load wrote any status.
        assertEquals(listOf("0"), rows("SELECT count(*) FROM TimelineStatusEntity"))
    }
}
