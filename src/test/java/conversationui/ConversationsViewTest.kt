/*
 * Runs the full MainActivity against a local test server to check the Direct tab: the conversation
 * list, the unread badge, the cached list while the server is down, the error view with retry, and
 * the empty message. Each test signs alice in, has users post through the server's HTTP API and
 * builds the main screen. It then waits on the main looper for the expected text or badge state.
 * texts() flattens every shown TextView in the window into layout order. clear() destroys every
 * screen built, then stops the server and empties the database, so no account or cached
 * conversation leaks into the next test.
 */
package conversationui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.MainActivity
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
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
import org.robolectric.android.controller.ActivityController
import server.ServerUsers
import server.SocialServer
import java.time.Duration

/** The main screen's Direct tab lists the logged-in user's direct-message conversations; its badge tells of new unread ones. */
@RunWith(RobolectricTestRunner::class)
class ConversationsViewTest {
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    /**
     * Holds every controller mainScreen builds, including a second screen in one test, so clear()
     * can destroy them all.
     */
    private val screens = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun clear() {
        screens.forEach { it.pause().stop().destroy() }
        // Runs the work posted during teardown before the server and the database go away.
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    private fun post(token: String, text: String, visibility: String = "direct"): String =
        ServerUsers.post(server.address(), "api/v1/statuses", token, "status" to text, "visibility" to visibility).use { it.body.string() }

    /**
     * Walks the views depth-first in child order. A TextView adds nothing if it, or any parent, is
     * not shown.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main thread until [done] holds (the loads run on other threads meanwhile). */
    private fun await(what: String, done: () -> Boolean) {
        // Allows 10 s in all. Each pass idles the main looper for 20 ms, checks the condition,
        // then sleeps 5 ms so background loads can progress.
        val end = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(5)
        }
        // The message names the step that timed out.
        throw AssertionError("$what did not happen")
    }

    /** alice signed in to the app; her token for the stand-in. */
    private fun signIn(): String {
        val alice = ServerUsers.token(server.address(), "alice")
        // The JSON of a public post holds the author's id in "account":{"id":...}, so the stored
        // Account gets her real server id.
        val aliceId = Regex("\"account\":\\{\"id\":\"(\\w+)\"").find(post(alice, "hello", "public"))!!.groupValues[1]
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account(aliceId, "alice")) }
        return alice
    }

    private fun mainScreen(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().visible().get()

    /** Shows the Direct tab (the last of a new account's tabs). */
    private fun direct(main: MainActivity): View {
        // Index 4 follows the default tab order of a new account.
        main.binding.primaryTabLayout.getTabAt(4)!!.select()
        return main.window.decorView
    }

    @Test
    fun aDirectPostFromAnotherUserShowsAsAnUnreadConversationAndTheBadgeGoesOffOnceSeen() {
        signIn()
        post(ServerUsers.token(server.address(), "bob"), "@alice are you coming tonight?")
        val main = mainScreen()
        // The badge shows from loading alone, before the tab is opened.
        await("the Direct badge") { main.directMessagesTab?.badge?.isVisible == true }
        assertTrue(app.accountManager.activeAccount!!.hasDirectMessageBadge)

        val root = direct(main)
        await("bob's conversation") { "@alice are you coming tonight?" in texts(root) }
        val shown = texts(root)
        // The sender's name is the text shown just before the message.
        assertEquals("bob", shown[shown.indexOf("@alice are you coming tonight?") - 1])
        // Seeing the conversation turns the badge off and clears the account's stored flag.
        await("the badge off") { main.directMessagesTab!!.badge?.isVisible == false }
        assertFalse(app.accountManager.activeAccount!!.hasDirectMessageBadge)
    }

    @Test
    fun theCachedConversationsShowWhenTheServerIsOutOfReachAndNoBadgeComesBackForThem() {
        val alice = signIn()
        ServerUsers.token(server.address(), "carol")
        // Posted before bob's message, so this conversation's last status is the older one.
        post(alice, "@carol a secret")
        post(ServerUsers.token(server.address(), "bob"), "@alice first")
        val first = mainScreen()
        val root = direct(first)
        await("both conversations") { texts(root).containsAll(listOf("@alice first", "@carol a secret")) }
        // Newest last status first.
        assertTrue(texts(root).indexOf("@alice first") < texts(root).indexOf("@carol a secret"))
        await("the badge off") { !app.accountManager.activeAccount!!.hasDirectMessageBadge }

        // With the server gone, the second screen can only show what the first one stored.
        server.stop()
        val again = mainScreen()
        val cached = direct(again)
        await("the cached conversations") { texts(cached).containsAll(listOf("@alice first", "@carol a secret")) }
        // bob's conversation is still unread, but the cache held it already: the badge stays off.
        assertFalse(again.directMessagesTab!!.badge?.isVisible == true)
    }

    @Test
    fun withNothingCachedAFailedLoadShowsWhyAndRetries() {
        signIn()
        // The server is stopped before any screen loads, so nothing is cached and the load fails.
        server.stop()
        val root = direct(mainScreen())
        await("the error") { texts(root).any { it.startsWith("An error occurred") } }
        assertTrue("Retry" in texts(root))
    }

    @Test
    fun noDirectPostsShowTheEmptyMessageAndNoBadge() {
        signIn()
        // A public post that mentions alice is not a direct message, so the tab stays empty.
        post(ServerUsers.token(server.address(), "bob"), "@alice a public word", "public")
        val main = mainScreen()
        val root = direct(main)
        await("the empty message") { "Nothing here yet." in texts(root) }
        assertFalse(app.accountManager.activeAccount!!.hasDirectMessageBadge)
    }
}
