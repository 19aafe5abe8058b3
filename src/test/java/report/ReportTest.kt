/*
 * Robolectric tests open the report screen for an account on a local SocialServer and check the
 * post list, the sending of a report, and the unfollow and block buttons offered afterwards.
 * Helpers create users and posts through the server's HTTP API and register alice with the app's
 * account manager. The activity is then built from an intent carrying the reported account's id.
 * After each action, settle polls the main looper until a view condition holds or ten seconds
 * pass. The server keeps the reports it receives, and reportsOf returns them so a test can compare
 * them with what the screen sent.
 */
package report

import android.content.Intent
import android.os.Looper
import android.view.View
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.report.ReportActivity
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.Status
import com.google.android.material.checkbox.MaterialCheckBox
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServerUsers
import server.SocialServer

/** The report screen (ReportActivity), opened by its intent (no first-commit code in the build opens it), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    /**
     * The address goes into the calreno.server property when the test instance is made, before any
     * activity is built.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication

    @After
    fun clear() {
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    /**
     * Asks the server for a bearer token for the named user.
     */
    private fun token(username: String) = ServerUsers.token(server.address(), username)

    /**
     * Posts the form fields with the token and returns the response body as text; use closes the
     * response once it has been read.
     */
    private fun post(token: String, path: String, vararg fields: Pair<String, String>): String =
        ServerUsers.post(server.address(), path, token, *fields).use { it.body.string() }

    /**
     * Creates a post and parses the reply into a Status, so a test can use the post's id and its
     * author's account id.
     */
    private fun status(token: String, text: String): Status =
        NetworkModule.moshi.adapter(Status::class.java).fromJson(post(token, "api/v1/statuses", "status" to text))!!

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // After the condition holds or time runs out, one more 100 ms idle lets work queued by
        // that change, such as layout, run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Alice signed in with [token] reports the account [accountId]; the screen with its first load shown. */
    private fun open(token: String, accountId: String): ReportActivity {
        runBlocking { app.accountManager.addAccount(token, "localhost", "id", "secret", "read write follow", Account("1", "alice")) }
        val intent = Intent(app, ReportActivity::class.java).putExtra(ReportActivity.EXTRA_ACCOUNT_ID, accountId)
        val activity = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().visible().get()
        // Either rows appear or the message shows; the failure tests end here with an empty list
        // and a visible message.
        settle { activity.statusList.childCount > 0 || activity.messageText.visibility == View.VISIBLE }
        return activity
    }

    /**
     * Each row holds a checkbox with id checkBox whose text is the post's text; !! fails the test
     * if a row lacks one.
     */
    private fun boxes(activity: ReportActivity) =
        (0 until activity.statusList.childCount).map { activity.statusList.getChildAt(it).findViewById<MaterialCheckBox>(R.id.checkBox)!! }

    @Test
    fun alicePicksAPostOfBobsReportsItThenUnfollowsAndBlocksHim() {
        val alice = token("alice")
        val bob = token("bob")
        val first = status(bob, "First post")
        val rude = status(bob, "A rude & <loud> post")
        post(alice, "api/v1/accounts/${first.account.id}/follow")
        val activity = open(alice, first.account.id)

        val boxes = boxes(activity)
        // The newer post comes first, and its ampersand and angle brackets show as plain text.
        assertEquals(listOf("A rude & <loud> post", "First post"), boxes.map { it.text.toString() })
        // Only the rude post is ticked, so the report should carry that post's id alone.
        boxes[0].performClick()
        activity.commentText.setText("Insults")
        activity.sendButton.performClick()
        // The unfollow button shows once the report has been sent, so its visibility marks the end
        // of the send.
        settle { activity.unfollowButton.visibility == View.VISIBLE }

        val report = server.reportsOf("alice").single()
        // The server keeps the report as parsed JSON: status_ids is a list of ids and
        // target_account is an object holding the account id.
        assertEquals(listOf(rude.id), report["status_ids"])
        assertEquals("Insults", report["comment"])
        assertEquals(first.account.id, (report["target_account"] as Map<*, *>)["id"])
        assertEquals(app.getString(R.string.message_report_sent), activity.messageText.text.toString())
        // Once the report is sent, the post list is hidden and the message confirms it.
        assertEquals(View.GONE, activity.statusList.visibility)

        activity.unfollowButton.performClick()
        settle { activity.unfollowButton.text == app.getString(R.string.report_unfollowed) }
        assertEquals(app.getString(R.string.report_unfollowed), activity.unfollowButton.text.toString())
        activity.blockButton.performClick()
        settle { activity.blockButton.text == app.getString(R.string.report_blocked) }
        assertEquals(app.getString(R.string.report_blocked), activity.blockButton.text.toString())

        // Follows again directly through the API and reads back the relationship JSON the server
        // returns.
        val relationship = post(alice, "api/v1/accounts/${first.account.id}/follow")
        // Blocked: the stand-in refuses a new follow, and nothing of the old one is left.
        assertFalse(relationship.contains("\"following\":true"))
    }

    @Test
    fun aReportThatDoesNotGetThroughSaysWhyAndCanBeSentAgain() {
        val bobs = status(token("bob"), "Hello")
        val activity = open(token("alice"), bobs.account.id)
        // The box is ticked while the server is still up and the server is stopped only
        // afterwards, so only the send fails.
        boxes(activity)[0].performClick()
        server.stop()
        activity.sendButton.performClick()
        // The button being enabled again marks the end of the failed attempt.
        settle { activity.sendButton.isEnabled }
        // Formatting the error string with an empty argument gives its fixed prefix, so only the
        // start is compared and the server's reason can be anything.
        assertTrue(activity.messageText.text.startsWith(app.getString(R.string.error_report_send, "")))
        assertTrue(activity.sendButton.isEnabled)
        assertEquals(View.GONE, activity.unfollowButton.visibility)
    }

    @Test
    fun anUnknownAccountSaysWhyItsPostsDidNotLoad() {
        // Account 999 does not exist on the server, so loading its posts fails with a 404 and the
        // message embeds the HTTP status line.
        val activity = open(token("alice"), "999")
        assertEquals(0, activity.statusList.childCount)
        assertEquals(app.getString(R.string.error_report_statuses, "HTTP 404 Not Found"), activity.messageText.text.toString())
    }

    @Test
    fun aServerOutOfReachShowsNoPostsToPick() {
        val alice = token("alice")
        server.stop()
        // With no server to reach, the screen shows the no-posts message rather than the load
        // error seen for the 404 case.
        val activity = open(alice, "2")
        assertEquals(0, activity.statusList.childCount)
        assertEquals(app.getString(R.string.message_report_no_statuses), activity.messageText.text.toString())
    }
}
