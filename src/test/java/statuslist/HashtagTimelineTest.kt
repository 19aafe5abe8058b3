/*
 * Checks a hashtag's timeline and its follow and mute menu items against a SocialServer that each
 * test instance starts. The class runs on a tall 480x2400dp screen with native graphics, so
 * Compose content is really drawn and its semantics tree can be read. open fetches alice's token,
 * registers her and starts StatusListActivity with EXTRA_HASHTAG. settle and awaitText pump the
 * main looper while the app's requests are answered. tap fires menu items directly, snackbar reads
 * the current snackbar text, and get checks on the server that each action took effect.
 */
package statuslist

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.StatusListActivity
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.fenbevex.calreno.components.filters.EditFilterActivity
import server.ServerUsers
import server.SocialServer

/** A hashtag's timeline (StatusListActivity, opened by its intent) and following the hashtag from its menu, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HashtagTimelineTest {
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    /**
     * Kept so clear can take the activity to destroyed; it stays null when open never ran.
     */
    private var screen: org.robolectric.android.controller.ActivityController<StatusListActivity>? = null

    @After
    fun clear() {
        // The activity is destroyed and its posted work run before the server stops and the tables
        // are emptied.
        screen?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    /**
     * Each call runs the whole app-registration and authorize flow, so every call returns a new
     * token.
     */
    private fun token(username: String) = ServerUsers.token(server.address(), username)

    private fun get(path: String, token: String): String {
        val request = okhttp3.Request.Builder().url("http://${server.address()}/$path").header("Authorization", "Bearer $token").build()
        return okhttp3.OkHttpClient().newCall(request).execute().use { it.body.string() }
    }

    /**
     * Set only by open: a test that calls get with alice must call open first, or the lateinit
     * read throws.
     */
    private lateinit var alice: String

    private fun open(hashtag: String): StatusListActivity {
        alice = token("alice")
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account("1", "alice")) }
        // The hashtag is passed without "#"; the assertions expect the activity to show it as
        // "#kotlin" in the title.
        val intent = Intent(app, StatusListActivity::class.java).putExtra(StatusListActivity.EXTRA_HASHTAG, hashtag)
        return Robolectric.buildActivity(StatusListActivity::class.java, intent).also { screen = it }.setup().visible().get()
    }

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Taps the menu item, as the toolbar does (its click listener first). */
    private fun tap(item: MenuItem) = (item as MenuItemImpl).invoke()

    /**
     * Returns null while no snackbar is shown, since findViewById finds no snackbar_text under
     * contentView.
     */
    private fun snackbar(activity: StatusListActivity): String? =
        activity.binding.contentView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * Walks the view tree depth first. For a Compose host it walks the unmerged semantics tree and
     * collects every Text value, then it descends into the children of any ViewGroup. The texts
     * keep pre-order, host by host.
     */
    private fun texts(view: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            found += node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            node.children.forEach(::walk)
        }
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { found += texts(view.getChildAt(it)) }
        return found
    }

    /**
     * Each round advances the looper 20 ms and draws the root into an offscreen bitmap, so Compose
     * content is composed and drawn before its semantics are read. createBitmap throws on a zero
     * width or height, so the root must already be laid out, which open's visible() ensures. It
     * gives up after 500 rounds.
     */
    private fun awaitText(root: View, text: String): List<String> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            Thread.sleep(5)
            // Returns every shown text, not only the match, so callers can also check what must be
            // absent.
            if (text in texts(root)) return texts(root)
        }
        throw AssertionError("\"$text\" not shown; shown: ${texts(root)}")
    }

    @Test
    fun theHashtagsTimelineShowsItsPostsAndItsMenuFollowsAndUnfollowsIt() {
        val bob = token("bob")
        ServerUsers.post(server.address(), "api/v1/statuses", bob, "status" to "Learning #kotlin").close()
        ServerUsers.post(server.address(), "api/v1/statuses", bob, "status" to "Lunch #food").close()
        val activity = open("kotlin")
        assertEquals("#kotlin", activity.title.toString())
        val shown = awaitText(activity.binding.contentView, "Learning #kotlin")
        // The food post is by the same author, so this checks that the timeline is filtered by tag
        // and not by account.
        assertFalse(shown.any { "Lunch" in it })

        // The menu items stay null until the menu is built, so the test waits for them before
        // reading isVisible.
        settle { activity.followMenuItem != null }
        assertTrue(activity.followMenuItem!!.isVisible)
        assertFalse(activity.unfollowMenuItem!!.isVisible)
        tap(activity.followMenuItem!!)
        settle { activity.unfollowMenuItem!!.isVisible }
        assertFalse(activity.followMenuItem!!.isVisible)
        assertEquals("Now following #kotlin", snackbar(activity))
        // The server's list is checked as JSON to confirm the follow was sent and not only shown.
        assertTrue(get("api/v1/followed_tags", alice).contains("\"name\":\"kotlin\""))

        tap(activity.unfollowMenuItem!!)
        settle { activity.followMenuItem!!.isVisible }
        assertFalse(activity.unfollowMenuItem!!.isVisible)
        assertEquals("[]", get("api/v1/followed_tags", alice))
    }

    @Test
    fun muteMakesAHomeFilterThatTheSnackbarOpens() {
        val activity = open("kotlin")
        // The safe call treats a menu item that does not exist yet as not visible.
        settle { activity.muteMenuItem?.isVisible == true }
        tap(activity.muteMenuItem!!)
        settle { snackbar(activity) != null }
        assertEquals("Muted #kotlin as a warning", snackbar(activity))
        assertFalse(activity.muteMenuItem!!.isVisible)
        val filters = get("api/v2/filters", alice)
        // The filter JSON is the failure message, so a mismatch shows what the server stored.
        assertTrue(filters, filters.contains("\"title\":\"#kotlin\"") && filters.contains("\"context\":[\"home\"]")
            && filters.contains("\"filter_action\":\"warn\"") && filters.contains("\"keyword\":\"#kotlin\""))

        // Its action opens the filter in the editor.
        activity.binding.contentView.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(EditFilterActivity::class.java.name, editor.component!!.className)
        // EXTRA_FILTER carries the filter as JSON, whose title must be the muted tag.
        assertTrue(editor.getStringExtra(EditFilterActivity.EXTRA_FILTER)!!.contains("\"title\":\"#kotlin\""))
    }

    @Test
    fun unmuteDeletesTheHomeFilterAndShowsMuteAgain() {
        val activity = open("kotlin")
        settle { activity.muteMenuItem?.isVisible == true }
        tap(activity.muteMenuItem!!)
        settle { activity.unmuteMenuItem?.isVisible == true }
        tap(activity.unmuteMenuItem!!)
        // The wait is for this exact text, because the "Muted" snackbar from the step before may
        // still be showing.
        settle { snackbar(activity) == "Unmuted #kotlin" }
        assertEquals("Unmuted #kotlin", snackbar(activity))
        assertTrue(activity.muteMenuItem!!.isVisible)
        assertFalse(activity.unmuteMenuItem!!.isVisible)
        assertNull(activity.filter)
        assertEquals("[]", get("api/v2/filters", alice))
    }

    @Test
    fun aRefusedFollowKeepsTheMenuAndSaysSo() {
        val activity = open("kotlin")
        settle { activity.followMenuItem != null }
        // The server stops only after the menu exists, so the follow request itself is what fails.
        server.stop()
        tap(activity.followMenuItem!!)
        settle { snackbar(activity) != null }
        assertEquals("Could not follow #kotlin", snackbar(activity))
        assertTrue(activity.followMenuItem!!.isVisible)
        assertFalse(activity.unfollowMenuItem!!.isVisible)
    }

    @Test
    fun aTagTheServerDoesNotKnowGetsNoMenu() {
        val activity = open("no-such")
        // There is no state change to wait for, so settle just waits about one second of wall time
        // before checking that no menu appeared.
        val until = System.currentTimeMillis() + 1_000
        settle { System.currentTimeMillis() > until }
        assertNull(activity.followMenuItem)
        // The server refuses to follow this name, which the test checks so the missing menu
        // matches the server's own answer.
        assertTrue(ServerUsers.post(server.address(), "api/v1/tags/no-such/follow", token("bob")).use { it.body.string() }
            .contains("\"error\":\"Validation failed: Name is invalid\""))
    }
}
