/*
 * Checks the followed-hashtags screen against a SocialServer that each test instance starts as it
 * is built, with alice's token fetched from it at the same time. open registers alice as the app's
 * account and drives FollowedTagsActivity through setup and visible. settle pumps the main looper
 * until a condition holds or 10 s pass. clear destroys the activity, then stops the server and
 * empties the database. One test follows two tags through the API and checks listing, copying by
 * long click, opening by tap and unfollowing; the other stops the server first and expects an
 * error message.
 */
package statuslist

import android.content.ClipboardManager
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.StatusListActivity
import com.fenbevex.calreno.components.followedtags.FollowedTagsActivity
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
import org.robolectric.shadows.ShadowToast
import server.ServerUsers
import server.SocialServer

/** The followed hashtags (FollowedTagsActivity, opened by its intent): listed, copied by a long click, opened by a tap, unfollowed from their row. */
@RunWith(RobolectricTestRunner::class)
class FollowedTagsTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own server. This
     * field must stay above alice, which reads server.address() as it is initialised.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    /**
     * The activity controller is kept so clear can run it through pause, stop and destroy; it
     * stays null when a test never calls open.
     */
    private var screen: org.robolectric.android.controller.ActivityController<FollowedTagsActivity>? = null
    private val alice = ServerUsers.token(server.address(), "alice")

    @After
    fun clear() {
        screen?.pause()?.stop()?.destroy()
        // Idling after destroy runs whatever the teardown posted while the server is still up.
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    /**
     * Reads a path as alice through a fresh client and returns the whole body as a string.
     */
    private fun get(path: String): String {
        val request = okhttp3.Request.Builder().url("http://${server.address()}/$path").header("Authorization", "Bearer $alice").build()
        return okhttp3.OkHttpClient().newCall(request).execute().use { it.body.string() }
    }

    private fun open(): FollowedTagsActivity {
        // The scopes include "follow", and the account is registered before the activity is built
        // so its first load runs as alice.
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account("1", "alice")) }
        return Robolectric.buildActivity(FollowedTagsActivity::class.java).also { screen = it }.setup().visible().get()
    }

    /**
     * Each round advances the looper clock by 50 ms and sleeps 20 ms of real time so replies can
     * arrive. A timeout does not throw: the caller's assertions report it. The final 100 ms idle
     * always runs, even when the condition held at once.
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
     * Reads the followedTag text of each child view the list currently holds.
     */
    private fun rows(activity: FollowedTagsActivity): List<String> {
        val list = activity.binding.followedTagsView
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.followedTag)!!.text.toString() }
    }

    @Test
    fun theFollowedHashtagsAreListedCopiedAndUnfollowed() {
        ServerUsers.post(server.address(), "api/v1/tags/kotlin/follow", alice).close()
        ServerUsers.post(server.address(), "api/v1/tags/food/follow", alice).close()
        val activity = open()
        settle { activity.binding.followedTagsView.childCount == 2 }
        // The rows keep the order in which the tags were followed: kotlin first, then food.
        assertEquals(listOf("#kotlin", "#food"), rows(activity))

        // performLongClick returns true only when a listener consumed the click.
        assertTrue(activity.binding.followedTagsView.getChildAt(0).performLongClick())
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("#kotlin", clip.getItemAt(0).text.toString())
        assertEquals("#kotlin copied", ShadowToast.getTextOfLatestToast())
        // A tap on a row opens the hashtag's timeline.
        activity.binding.followedTagsView.getChildAt(0).performClick()
        // nextStartedActivity removes the intent Robolectric recorded; a null there fails at
        // component!!.
        val timeline = shadowOf(activity).nextStartedActivity
        assertEquals(StatusListActivity::class.java.name to "kotlin", timeline.component!!.className to timeline.getStringExtra(StatusListActivity.EXTRA_HASHTAG))

        // Row 1 is #food, so its unfollow button should leave only #kotlin.
        activity.binding.followedTagsView.getChildAt(1).findViewById<Button>(R.id.followedTagUnfollow)!!.performClick()
        settle { activity.binding.followedTagsView.childCount == 1 }
        assertEquals(listOf("#kotlin"), rows(activity))
        // The server's own list confirms that the unfollow reached it and was not only removed
        // from the screen.
        assertTrue(get("api/v1/followed_tags").contains("kotlin") && !get("api/v1/followed_tags").contains("food"))
    }

    @Test
    fun aFailedLoadShowsItsReason() {
        // Stopping the server before open makes the very first load fail.
        server.stop()
        val activity = open()
        // The error text is read from the first child of messageView, cast to TextView.
        val message = activity.binding.messageView.getChildAt(0) as TextView
        settle { activity.binding.messageView.visibility == android.view.View.VISIBLE && message.text.isNotEmpty() }
        assertTrue(message.text.startsWith("An error occurred"))
        assertEquals(android.view.View.GONE, activity.binding.followedTagsView.visibility)
    }
}
