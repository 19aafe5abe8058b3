/*
 * Checks the screen that lists who boosted, quoted or favourited a status, against a SocialServer
 * started before each test and stopped after it. Alice signs in through the app's own OAuth flow
 * and posts a status, and bob boosts, favourites and quotes it through plain HTTP calls. rows
 * opens StatusInteractionsActivity for one status and one kind, then pumps the main looper until
 * the list or the message view shows something. The assertions read kinds 0, 2 and 1, and then an
 * id the server does not know.
 */
package status

import android.os.Looper
import android.view.View
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import kotlinx.coroutines.runBlocking
import network.MastodonApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServerUsers
import server.SocialServer

/** Who boosted, quoted or favourited a status, against the server stand-in (status.CountClickAction's screen). */
@RunWith(RobolectricTestRunner::class)
class StatusInteractionsActivityTest {
    private lateinit var server: SocialServer
    private val app get() = RuntimeEnvironment.getApplication() as CalrenoApplication

    @Before
    fun start() {
        // The address is published as the calreno.server property before any request is made, and
        // stop clears it so later tests never see a stopped server's address.
        server = SocialServer.start(0)
        System.setProperty("calreno.server", server.address())
        // The tables are emptied here and again in stop, so accounts or rows left by another test
        // cannot change what this one loads.
        AppDatabase.getInstance(app).clearAllTables()
    }

    @After
    fun stop() {
        AppDatabase.getInstance(app).clearAllTables()
        System.clearProperty("calreno.server")
        server.stop()
    }

    /**
     * Waits at most 500 rounds, each one idling the main looper and then sleeping 10 ms so a
     * network reply can arrive between checks. An empty result ends through the visible message
     * view, so a status with nobody behind it gives an empty list instead of a timeout.
     */
    private fun rows(statusId: String, kind: Int): List<String> {
        val intent = StatusInteractionsActivity.newIntent(app, statusId, kind)
        val activity = Robolectric.buildActivity(StatusInteractionsActivity::class.java, intent).setup().get()
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.listView.count > 0 || activity.messageView.visibility == View.VISIBLE) {
                // Each adapter item is cast to String, so an item of any other type fails the test
                // with a ClassCastException.
                return (0 until activity.listView.count).map { activity.listView.adapter.getItem(it) as String }
            }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun showsWhoBoostedQuotedAndFavourited() {
        val address = server.address()
        // addAccount and verifyToken run inside runBlocking, and the block's last value, the
        // token, is what it returns.
        val token = runBlocking {
            val token = ServerUsers.appToken(address, "alice", "read write")
            val account = NetworkModule.create(MastodonApi::class.java, null).verifyToken("Bearer $token", "localhost").i as Account
            // Registering the verified account with the token makes the activity's requests run as
            // alice.
            app.accountManager.addAccount(token, "localhost", "id", "secret", "read write", account)
            token
        }
        // ServerUsers.id takes the first "id" in the answer, so the status's own id must come
        // before any nested one.
        val statusId = ServerUsers.id(ServerUsers.post(address, "api/v1/statuses", token, "status" to "hello").use { it.body.string() })
        val bob = ServerUsers.token(address, "bob")
        // Each response is closed at once to free its connection, because only the side effect on
        // the server matters here.
        ServerUsers.post(address, "api/v1/statuses/$statusId/reblog", bob).close()
        ServerUsers.post(address, "api/v1/statuses/$statusId/favourite", bob).close()
        ServerUsers.post(address, "api/v1/statuses", bob, "status" to "look at this", "quoted_status_id" to statusId).close()

        // A row such as "Bob (@bob)" is cut to "@bob" by keeping the text after "(" and dropping
        // the closing ")".
        assertEquals(listOf("@bob"), rows(statusId, 0).map { it.substringAfter("(").removeSuffix(")") })
        assertEquals(listOf("@bob"), rows(statusId, 2).map { it.substringAfter("(").removeSuffix(")") })
        // Kind 1 rows show the quoting post, so the text after ": " is its content.
        assertEquals(listOf("look at this"), rows(statusId, 1).map { it.substringAfter(": ") })
        assertEquals(listOf<String>(), rows("no-such-status", 0))
    }
}
