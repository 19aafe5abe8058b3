/*
 * Tests a poll row end to end against an in-process SocialServer. Bob posts a poll over HTTP and
 * alice is signed in. The status is fetched through the app's MastodonApi, written into
 * TimelineStatusEntity, and composed with PollActions working on that cache. The test owns its
 * Recomposer, clocked by a BroadcastFrameClock on the main looper, so awaitText must pump
 * snapshots, frames, the looper and a draw until a text appears. Taps invoke semantics OnClick
 * actions, and settle joins the jobs PollActions started. reload then pushes the cached poll back
 * into the row, and errors reported to the host accumulate in failures.
 */
package app.poll.ui

import actions.EntryActions
import actions.PollActions
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.mutableStateOf
import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.util.performBlocking
import app.database.StatusQuery
import app.network.NetworkModule
import app.viewdata.StatusItem
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.DeletedStatus
import com.fenbevex.calreno.entity.Poll
import com.fenbevex.calreno.entity.Status
import com.fenbevex.calreno.entity.TimelineAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import network.MastodonApi
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.ServerUsers
import server.SocialServer
import java.time.Duration

/** A status's poll row: its options while the user may vote, a vote sent to the server, then the results from the cached copy. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PollRowTest {
    /**
     * Port 0 lets the server take a free port. Its address is published as a system property when
     * the test instance is built, before pollRow creates any API client.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    private val db = AppDatabase.getInstance(app)
    /**
     * Redirects are not followed, so call can return a Location header instead of following it.
     */
    private val http = OkHttpClient.Builder().followRedirects(false).build()
    private val failures = mutableListOf<Throwable>()
    private val frames = BroadcastFrameClock()
    /**
     * runRecomposeAndApplyChanges waits for frames from the BroadcastFrameClock. Compositions
     * under this recomposer therefore advance only when awaitText sends a frame.
     */
    private val recomposer = Recomposer(Handler(Looper.getMainLooper()).asCoroutineDispatcher() + frames).also { recomposer ->
        CoroutineScope(Handler(Looper.getMainLooper()).asCoroutineDispatcher() + frames).launch { recomposer.runRecomposeAndApplyChanges() }
    }

    @After
    fun clear() {
        // The recomposer's loop is cancelled before the server and the database tables it reads
        // from are torn down.
        recomposer.cancel()
        System.clearProperty("calreno.server")
        server.stop()
        db.clearAllTables()
    }

    /**
     * Returns the Location header if the response has one, otherwise the body. use closes the
     * response either way.
     */
    private fun call(path: String, token: String?, vararg fields: Pair<String, String>): String {
        val request = Request.Builder().url("http://${server.address()}/$path")
        // The request is a form POST when it has fields or no token. A request with a token and no
        // fields stays a GET, such as verify_credentials.
        if (fields.isNotEmpty() || token == null) request.post(FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build())
        if (token != null) request.header("Authorization", "Bearer $token")
        return http.newCall(request.build()).execute().use { it.header("Location") ?: it.body.string() }
    }

    private fun token(username: String) = ServerUsers.token(server.address(), username)

    /**
     * Flattens the Text entries of every node nodes finds, in the order found.
     */
    private fun texts(view: View): List<String> = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun nodes(view: View): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            found += node
            node.children.forEach(::walk)
        }
        // A view can be both a Compose root and a ViewGroup. In that case both its semantics and
        // its child views are gathered.
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { found += nodes(view.getChildAt(it)) }
        return found
    }

    private fun awaitText(root: View, text: String): List<String> {
        // At most 200 rounds of 20 ms looper time, about four seconds of simulated time, before
        // failing.
        repeat(200) {
            // As Compose's test rules do: the test sends the frames and the state changes (a tap, a new row) to
            // its own recomposer, as Compose's window recomposer keeps the main thread's choreographer of the
            // first test that ran in this process.
            Snapshot.sendApplyNotifications()
            // The frame is needed because the recomposer applies the pending changes only on a
            // frame from this clock.
            frames.sendFrame(System.nanoTime())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Drawing into a bitmap the size of the root runs a draw pass before the semantics are
            // read.
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            val shown = texts(root)
            // Returns the whole list as soon as text appears, so callers can make further checks
            // on the same frame.
            if (text in shown) return shown
        }
        throw AssertionError("\"$text\" not shown; shown: ${texts(root)}")
    }

    /** Taps the clickable node that shows [text]. */
    private fun tap(root: View, text: String) {
        // True when the node's own Text entries, or any descendant's, contain an entry exactly
        // equal to text.
        fun shows(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || node.children.any(::shows)
        // nodes lists parents before children, so last picks the innermost clickable node that
        // shows text. The action runs at once on the test thread, and awaitText or settle must
        // then let its effects land.
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Only failed is recorded. The navigation callbacks do nothing, since these tests never check
     * them.
     */
    private val host = object : EntryActions.Host {
        override fun reply(status: Status) = Unit
        override fun profile(account: TimelineAccount) = Unit
        override fun media(status: Status) = Unit
        override fun show(item: StatusItem) = Unit
        override fun redraft(deleted: DeletedStatus) = Unit
        override fun failed(error: Throwable) {
            failures += error
        }
    }

    /**
     * Runs a read-only query outside a transaction. !! fails the test if the status is not cached,
     * but the returned poll may still be null.
     */
    private fun cachedPoll(accountId: Long, id: String): Poll? =
        performBlocking(db, true, false) { StatusQuery(id, accountId, db.timelineDao)(s8.a_2(it)) }!!.poll

    private class Row(val api: MastodonApi, val accountId: Long, val status: Status, val root: View, val scope: CoroutineScope,
        val item: androidx.compose.runtime.MutableState<StatusItem>) {
        /**
         * Waits for the scope's current child jobs, that is, each coroutine PollActions has
         * launched so far.
         */
        fun settle() = runBlocking { scope.coroutineContext.job.children.forEach { it.join() } }
    }

    /** Bob posts a poll with [fields]; alice, signed in, sees its row (cached as the timeline caches it). */
    private fun pollRow(vararg fields: Pair<String, String>): Row {
        val bob = token("bob")
        // The two options are tea at index 0 and coffee at index 1. Any extra fields, such as
        // poll[multiple], are appended.
        val statusJson = call("api/v1/statuses", bob, "status" to "Which one?", "poll[options][]" to "tea",
            "poll[options][]" to "coffee", "poll[expires_in]" to "3600", *fields)
        // The first "id" field in the response is taken as the status's id.
        val statusId = Regex("\"id\":\"(\\w+)\"").find(statusJson)!!.groupValues[1]
        val alice = token("alice")
        val aliceId = Regex("\"id\":\"(\\w+)\"").find(call("api/v1/accounts/verify_credentials", alice))!!.groupValues[1]
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account(aliceId, "alice")) }
        val account = app.accountManager.activeAccount!!
        val api = NetworkModule.create(MastodonApi::class.java, account)
        // Fetched through the app's own API so the row gets the Status and Poll as the app parses
        // them.
        val status = runBlocking { api.status(statusId).i as Status }
        // Runs writable and in a transaction. Only serverId, the account id and the poll column
        // are written, and the poll goes through the DAO's own converter, as the timeline stores
        // it.
        performBlocking(db, false, true) { connection ->
            connection.prepare("INSERT INTO TimelineStatusEntity (serverId, calrenoAccountId, poll) VALUES (?, ?, ?)").use {
                it.bindText(1, statusId)
                it.bindLong(2, account.id)
                it.bindText(3, db.timelineDao.getConverters().pollToString(status.poll))
                it.step()
            }
        }
        // The row starts from the network copy of the status. reload later replaces it with the
        // cached one.
        val item = mutableStateOf(StatusItem(status, false, false, false, null, false, null, false, statusId, null))
        // A separate Job for each row lets settle wait on exactly this row's actions. The IO
        // dispatcher runs them off the main thread.
        val scope = CoroutineScope(Job() + Dispatchers.IO)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().visible().get()
        // The test's recomposer is the parent CompositionContext, so the row is driven by the
        // test's frame clock.
        PollRowContent.show(activity, recomposer, item, PollActions(api, db, account.id, scope, host))
        return Row(api, account.id, status, activity.window.decorView, scope, item)
    }

    /** The row shows the cached copy of its status again, as the timeline does when the cache changes. */
    private fun Row.reload(): Poll {
        val cached = cachedPoll(accountId, status.id)!!
        // Keeps the fetched status and replaces only its poll with the cached poll.
        item.value = StatusItem(status.copy(poll = cached), false, false, false, null, false, null, false, status.id, null)
        return cached
    }

    @Test
    fun aVoteGoesToTheServerAndTheRowShowsTheResultsFromTheCache() = with(pollRow()) {
        val open = awaitText(root, "Vote")
        assertEquals(listOf("tea", "coffee", "Vote", "Show results"), open.filter { it in setOf("tea", "coffee", "Vote", "Show results") })
        // A poll nobody has voted in shows a voter count of zero and the time remaining.
        assertTrue(open.any { it.startsWith("0 people • ") && it.endsWith(" left") })
        // Nothing is picked yet: the vote button sends nothing.
        tap(root, "Vote")
        settle()
        // The cached poll is still unvoted, which shows the empty vote did not reach PollActions'
        // cache update.
        assertEquals(false, cachedPoll(accountId, status.id)!!.voted)

        tap(root, "coffee")
        awaitText(root, "Vote")
        tap(root, "Vote")
        settle()
        assertEquals(emptyList<Throwable>(), failures)
        // Index 1 is coffee, the only option tapped before Vote.
        assertEquals(listOf(1), (runBlocking { api.status(status.id).i as Status }).poll!!.ownVotes)
        assertEquals(listOf(1), reload().ownVotes)

        // Result bars with percentages, the user's choice marked, the voter count.
        val results = awaitText(root, "100% coffee ✓")
        assertTrue("0% tea" in results)
        assertTrue("Vote" !in results)
        assertTrue(results.any { it.startsWith("1 person • ") })
    }

    @Test
    fun aMultipleChoicePollTakesEachPickedOption() = with(pollRow("poll[multiple]" to "true")) {
        awaitText(root, "Vote")
        // A second tap takes a pick back.
        listOf("tea", "coffee", "tea", "tea").forEach {
            tap(root, it)
            awaitText(root, it)
        }
        tap(root, "Vote")
        settle()
        assertEquals(listOf(0, 1), reload().ownVotes)
        // One voter chose both: each option has all of the voters.
        val results = awaitText(root, "100% tea ✓")
        assertTrue("100% coffee ✓" in results)
    }

    @Test
    fun showingTheResultsVotesNothing() = with(pollRow()) {
        awaitText(root, "Show results")
        tap(root, "Show results")
        settle()
        // Asking for the results marks the cached poll as voted, while the server assertion below
        // shows no vote was sent.
        assertTrue(reload().voted)
        val results = awaitText(root, "0% tea")
        assertTrue("0% coffee" in results)
        assertEquals(emptyList<Int>(), (runBlocking { api.status(status.id).i as Status }).poll!!.ownVotes)
    }

    @Test
    fun aClosedPollShowsItsResultsOnly() = with(pollRow()) {
        awaitText(root, "Vote")
        // The expired copy is put straight into the row state, bypassing the cache. awaitText's
        // frames pick the change up.
        item.value = StatusItem(status.copy(poll = status.poll!!.copy(expired = true)), false, false, false, null, false, null, false,
            status.id, null)
        val shown = awaitText(root, "0 people • closed")
        assertTrue("0% tea" in shown && "0% coffee" in shown)
        assertTrue("Vote" !in shown && "Show results" !in shown)
    }
}
