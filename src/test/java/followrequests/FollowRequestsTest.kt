/*
 * Tests the follow-request flow on a local SocialServer. Alice locks her account and posts for
 * followers only, and bob asks to follow her, which the server answers as requested and not
 * following. Alice is stored as the app's account, and FollowRequestsActivity is polled until it
 * lists bob's request. Accepting or rejecting through the row's buttons must empty both the list
 * and the server's request list. Whether bob then sees the followers-only post shows whether he
 * became a follower. The reject test also checks that answering a gone request gives 404 and that
 * answering without a token gives 401.
 */
package followrequests

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.ui.binding.FollowRequestItemBinding
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.components.followrequests.FollowRequestsActivity
import com.fenbevex.calreno.components.followrequests.FollowRequestsAdapter
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import java.time.Duration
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

/** Bob asks to follow the locked alice; alice accepts or rejects him on the follow-requests screen. */
@RunWith(RobolectricTestRunner::class)
class FollowRequestsTest {
    /**
     * New server and tokens for each test instance. The tokens are fetched at construction, before
     * any test body runs.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    private val alice = ServerUsers.token(server.address(), "alice")
    private val bob = ServerUsers.token(server.address(), "bob")

    @After
    fun clear() {
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    private fun get(path: String, token: String) = ServerUsers.get(server.address(), path, token)

    private fun id(json: String) = ServerUsers.id(json)

    /** Alice locks her account and writes a followers-only post; bob asks to follow her; her screen opens. */
    private fun aliceWithBobsRequest(): Pair<FollowRequestsActivity, String> {
        // Locking comes first, so bob's follow becomes a pending request instead of an immediate
        // follow.
        ServerUsers.lockAccount(server.address(), alice)
        val aliceId = id(get("api/v1/accounts/verify_credentials", alice))
        ServerUsers.post(server.address(), "api/v1/statuses", alice, "status" to "for followers", "visibility" to "private").close()
        val asked = ServerUsers.post(server.address(), "api/v1/accounts/$aliceId/follow", bob).body.string()
        // The response body is the failure message, so a failed check shows what the server
        // answered.
        assertTrue(asked, "\"requested\":true" in asked && "\"following\":false" in asked)
        // The account is stored as locked, under the id the server reported for alice.
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account(aliceId, "alice", locked = true)) }
        val activity = Robolectric.buildActivity(FollowRequestsActivity::class.java, Intent(app, FollowRequestsActivity::class.java)).setup().get()
        // One row is expected, bob's request. Bob's id is returned for the authorize and reject
        // paths the reject test posts to.
        settle { activity.list.childCount == 1 }
        return activity to id(get("api/v1/accounts/verify_credentials", bob))
    }

    /**
     * Same polling as elsewhere: up to 10 s of 50 ms looper steps and 20 ms sleeps, with no
     * failure on timeout, then 100 ms more idling.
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
     * The cast throws if position 0 has no laid-out holder.
     */
    private fun row(activity: FollowRequestsActivity): FollowRequestItemBinding =
        (activity.list.findViewHolderForAdapterPosition(0) as FollowRequestsAdapter.Holder).binding

    @Test
    fun acceptingBobsRequestMakesHimAFollower() {
        val (activity, _) = aliceWithBobsRequest()
        val row = row(activity)
        assertEquals(listOf("bob", "@bob"), listOf(row.displayNameText, row.usernameText).map(TextView::getText).map(CharSequence::toString))
        // Before the answer, bob's home timeline lacks alice's followers-only post.
        assertTrue("for followers" !in get("api/v1/timelines/home", bob))

        row.acceptButton.performClick()
        settle { activity.list.childCount == 0 }
        assertEquals(0, activity.list.childCount)
        assertEquals("[]", get("api/v1/follow_requests", alice))
        // Accepting makes bob a follower, so the followers-only post now reaches his home
        // timeline.
        assertTrue("for followers" in get("api/v1/timelines/home", bob))
    }

    @Test
    fun rejectingBobsRequestRemovesItAndAnUnknownRequestIsNotFound() {
        val (activity, bobId) = aliceWithBobsRequest()
        row(activity).rejectButton.performClick()
        settle { activity.list.childCount == 0 }
        assertEquals(0, activity.list.childCount)
        assertEquals("[]", get("api/v1/follow_requests", alice))
        // After a rejection the followers-only post stays out of bob's timeline.
        assertTrue("for followers" !in get("api/v1/timelines/home", bob))

        // The request is gone: answering it again finds nothing, and answering without a token is refused.
        ServerUsers.post(server.address(), "api/v1/follow_requests/$bobId/authorize", alice).use {
            // The 404 body carries an error field.
            assertEquals(404, it.code)
            assertTrue("\"error\"" in it.body.string())
        }
        ServerUsers.post(server.address(), "api/v1/follow_requests/$bobId/reject", null).use { assertEquals(401, it.code) }
    }
}
