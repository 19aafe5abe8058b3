/*
 * Tests set up a locked alice with a pending follow request from bob, open MainActivity on the
 * notifications page and press Accept or Reject on the request. Each then waits for the screen or
 * the cached NotificationEntity rows to change. It checks the server through the follow_requests
 * and relationships endpoints. Every text and button lookup goes through shown, which keeps only
 * views whose isShown is true, so nothing in hidden parts of the window counts. Teardown destroys
 * the activity before clearing the property, the server and the database.
 */
package app.coroutine

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.room.util.performSuspending
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.MainActivity
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServerUsers
import server.SocialServer
import java.time.Duration

/** A follow request shows in the notifications tab with accept and reject (the first commit's FollowRequestResponse). */
@RunWith(RobolectricTestRunner::class)
class NotificationFollowRequestTest {
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    private val alice = ServerUsers.token(server.address(), "alice")
    private val bob = ServerUsers.token(server.address(), "bob")
    private var screen: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun clear() {
        screen?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    private fun get(path: String, token: String) = ServerUsers.get(server.address(), path, token)

    private fun id(json: String) = ServerUsers.id(json)

    /**
     * A hidden ViewGroup returns an empty list without visiting its children. Their isShown would
     * be false anyway, so this only saves the walk.
     */
    private fun shown(view: View): List<View> = when (view) {
        is ViewGroup -> if (view.isShown) listOf(view) + (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList()
        else -> if (view.isShown) listOf(view) else emptyList()
    }

    private fun texts(root: View) = shown(root).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Polls for up to 10 s of real time, advancing the main looper 50 ms and sleeping 20 ms per
     * pass so network results can arrive. It returns even when done never holds, leaving the
     * failure to the caller's assertion.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Reads types only, in no fixed order, using a read-only connection outside a transaction. An
     * empty table gives an empty list.
     */
    private fun cachedTypes(): List<String> = runBlocking {
        performSuspending(AppDatabase.getInstance(app), true, false) { connection ->
            connection.prepare("SELECT `type` FROM `NotificationEntity`").use { statement ->
                buildList { while (statement.step()) add(statement.getText(0)) }
            }
        }
    }

    /** Alice locks her account, bob asks to follow her, and her notifications tab shows his request. */
    private fun alicesTabWithBobsRequest(): View {
        // The account is locked before bob follows, so his follow becomes a request and not an
        // immediate follow.
        ServerUsers.lockAccount(server.address(), alice)
        val aliceId = id(get("api/v1/accounts/verify_credentials", alice))
        ServerUsers.post(server.address(), "api/v1/accounts/$aliceId/follow", bob).close()
        // locked = true gives the stored account the same locked state as the server-side account.
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account(aliceId, "alice", locked = true)) }
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screen = it }.setup().visible().get()
        // false switches the page without animation, so no scroll animation has to be pumped.
        main.binding.viewPager.setCurrentItem(1, false)
        val root = main.window.decorView
        settle { "bob requested to follow you" in texts(root) }
        // Exactly one cached row, the request, must exist before a button is pressed.
        assertEquals(listOf("follow_request"), cachedTypes())
        return root
    }

    /**
     * single throws when no shown button has the text or when more than one does.
     */
    private fun button(root: View, text: String) = shown(root).filterIsInstance<Button>().single { it.text.toString() == text }

    @Test
    fun acceptingFromTheTabMakesBobAFollowerAndTheRequestLeaves() {
        val root = alicesTabWithBobsRequest()
        // The click is the only action between setup and the checks. The waits that follow cover
        // the network call it starts.
        button(root, "Accept").performClick()
        settle { "bob requested to follow you" !in texts(root) }
        assertTrue(texts(root).toString(), "bob requested to follow you" !in texts(root))
        // An empty JSON array: no request is still pending for alice.
        assertEquals("[]", get("api/v1/follow_requests", alice))
        // Queried as bob with alice's id, "following":true means bob now follows alice.
        assertTrue("\"following\":true" in get("api/v1/accounts/relationships?id[]=${id(get("api/v1/accounts/verify_credentials", alice))}", bob))
        assertEquals(emptyList<String>(), cachedTypes())
    }

    @Test
    fun rejectingFromTheTabDropsTheRequestAndItsKeptNotification() {
        val root = alicesTabWithBobsRequest()
        button(root, "Reject").performClick()
        // The wait is on the database rather than the screen, because the kept notification row is
        // what must go.
        settle { cachedTypes().isEmpty() }
        assertEquals(emptyList<String>(), cachedTypes())
        assertEquals("[]", get("api/v1/follow_requests", alice))
        // As bob, "following":false means the rejected request did not turn into a follow.
        assertTrue("\"following\":false" in get("api/v1/accounts/relationships?id[]=${id(get("api/v1/accounts/verify_credentials", alice))}", bob))
    }

    /** Bob takes his request back first: alice's answer is refused and the tab says why (the view model's events, TaskContinuation kind 14). */
    @Test
    fun aRefusedAnswerIsShown() {
        val root = alicesTabWithBobsRequest()
        // Bob's unfollow withdraws his request on the server while alice's screen still shows it,
        // so her Accept targets a request that is gone.
        ServerUsers.post(server.address(), "api/v1/accounts/${id(get("api/v1/accounts/verify_credentials", alice))}/unfollow", bob).close()
        button(root, "Accept").performClick()
        // Only the fixed prefix is checked, so any server reason is accepted.
        settle { texts(root).any { it.startsWith("An error occurred: ") } }
        assertTrue(texts(root).toString(), texts(root).any { it.startsWith("An error occurred: ") })
    }
}
