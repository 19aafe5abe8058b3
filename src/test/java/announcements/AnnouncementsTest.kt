/*
 * Runs the announcements activity under Robolectric against a local SocialServer on a
 * system-chosen port, whose address is passed to the app through the calreno.server system
 * property. Each test publishes announcements on the server, signs alice in through the
 * application's account manager, and builds the activity. It then waits for the swipe-refresh
 * indicator to go off before reading the list rows and the message line. A reload goes through the
 * layout's own refresh listener, so it follows the same path as a user's swipe. After each test
 * the property, the server and the database are reset, so the next test starts with no account.
 */
package announcements

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.announcements.AnnouncementsActivity
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import java.time.Duration
import java.time.Year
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

/** The announcements screen, opened by its intent (no first-commit code in the build opens it), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementsTest {
    /**
     * Port 0 lets the system pick a free port. The property is set while the test instance is
     * constructed, before any test body builds the activity that reads it.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication

    @After
    fun clear() {
        System.clearProperty("calreno.server")
        server.stop()
        // AppDatabase.getInstance returns the database the app itself uses, so clearing it removes
        // the account that open added.
        AppDatabase.getInstance(app).clearAllTables()
    }

    /** Alice signed in with [token]; her announcements screen opened and its first load shown. */
    private fun open(token: String): AnnouncementsActivity {
        // The token is the only part that varies between tests. Passing "revoked" instead of an
        // issued token is how the refused case is set up.
        runBlocking { app.accountManager.addAccount(token, "localhost", "id", "secret", "read write follow", Account("1", "alice")) }
        // setup() drives the activity through create, start and resume, which starts its first
        // load.
        val activity = Robolectric.buildActivity(AnnouncementsActivity::class.java, Intent(app, AnnouncementsActivity::class.java)).setup().get()
        // The load runs off the main thread, so the helper keeps pumping the looper until the
        // indicator drops. The next assertion fails if that never happens within the wait's limit.
        settle { !activity.binding.swipeRefreshLayout.isRefreshing }
        assertFalse(activity.binding.swipeRefreshLayout.isRefreshing)
        return activity
    }

    /**
     * Polls for up to 10 s of real time. Each pass advances the main looper's clock by 50 ms and
     * sleeps 20 ms so network threads can post their results. The final 100 ms idle runs anything
     * posted just after done turned true. On timeout it returns quietly and leaves the failure to
     * the caller's assertion.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Pulls the list down, as a user's swipe would (the layout's refresh listener). */
    private fun pullToRefresh(activity: AnnouncementsActivity) {
        // The listener is kept in a non-public field with no public trigger, so reflection reads
        // it. If the library renames the field, getDeclaredField throws.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(activity.binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // This checks that the listener turned the indicator on by itself, so the wait below
        // actually has a load to wait for.
        assertTrue(activity.binding.swipeRefreshLayout.isRefreshing)
        settle { !activity.binding.swipeRefreshLayout.isRefreshing }
        assertFalse(activity.binding.swipeRefreshLayout.isRefreshing)
    }

    private fun rows(activity: AnnouncementsActivity): List<Pair<String, String>> {
        val list = activity.binding.announcementsList
        // childCount counts only the row views the list has attached, not adapter items, which is
        // enough for the few rows these tests publish.
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.announcementText)!!.text.toString() to it.findViewById<TextView>(R.id.announcementDate)!!.text.toString()
        }
    }

    @Test
    fun theAnnouncementsTheAdminPublishedShow() {
        // The angle brackets and ampersand check that the text is shown exactly as published, not
        // escaped or dropped as markup.
        server.publishAnnouncement("Maintenance <tonight> & tomorrow")
        server.publishAnnouncement("Welcome to the server")
        val activity = open(ServerUsers.token(server.address(), "alice"))

        val rows = rows(activity)
        // The rows must appear in the order the two announcements were published.
        assertEquals(listOf("Maintenance <tonight> & tomorrow", "Welcome to the server"), rows.map { it.first })
        // Published today: the date leaves this year out.
        assertTrue(rows.all { it.second.isNotEmpty() && Year.now().toString() !in it.second })
        assertEquals(View.GONE, activity.binding.messageText.visibility)
    }

    @Test
    fun aRefusedTokenShowsTheServersErrorAndARefreshAsksAgain() {
        server.publishAnnouncement("Maintenance tonight")
        // "revoked" was never issued by the server, so every request with it is refused with the
        // server's error text.
        val activity = open("revoked")
        assertEquals(0, activity.binding.announcementsList.childCount)
        assertEquals(app.getString(R.string.error_announcements, "The access token is invalid"), activity.binding.messageText.text.toString())

        // Blanking the line first means the assertion after the refresh proves the reload wrote
        // the error again, rather than the old text surviving.
        activity.binding.messageText.text = ""
        pullToRefresh(activity)
        assertEquals(app.getString(R.string.error_announcements, "The access token is invalid"), activity.binding.messageText.text.toString())
        assertEquals(0, activity.binding.announcementsList.childCount)
    }

    @Test
    fun noneSaysSoAPullDownShowsOneThatCameSinceAndAFailedReloadKeepsIt() {
        val activity = open(ServerUsers.token(server.address(), "alice"))
        assertEquals(app.getString(R.string.message_no_announcements), activity.binding.messageText.text.toString())

        server.publishAnnouncement("New rules from Monday")
        pullToRefresh(activity)
        assertEquals(listOf("New rules from Monday"), rows(activity).map { it.first })
        // Not visible covers both GONE and INVISIBLE.
        assertFalse(activity.binding.messageText.visibility == View.VISIBLE)

        // The server out of reach: the rows stay and the line says why the reload failed.
        server.stop()
        // The rows must stay while the reload fails.
        pullToRefresh(activity)
        assertEquals(listOf("New rules from Monday"), rows(activity).map { it.first })
        // With an empty reason the formatted resource gives only its fixed text, so the check
        // holds whatever reason the failed connection reports.
        assertTrue(activity.binding.messageText.text.startsWith(app.getString(R.string.error_announcements, "")))
    }
}
