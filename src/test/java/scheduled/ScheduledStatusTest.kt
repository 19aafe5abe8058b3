/*
 * Robolectric tests schedule posts on a local SocialServer through a direct OkHttp client. They
 * then open the scheduled posts screen and check what it shows and what its buttons do. The screen
 * is drawn with Compose, so texts and clicks are found through the semantics tree of each Compose
 * root in the window's view hierarchy rather than through views. Afterwards each test reads the
 * server's state back with the same client; after a delete or a refusal, the scheduled list must
 * be an empty JSON array.
 */
package scheduled

import android.content.Intent
import android.os.Looper
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.components.scheduled.ScheduledStatusActivity
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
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
import server.ServerUsers
import server.SocialServer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenbevex.calreno.ViewMediaActivity
import com.fenbevex.calreno.entity.Attachment
import viewdata.AttachmentDescriptor
import server.composeTexts

/** Scheduled posts made on the server stand-in, listed and deleted on the scheduled posts screen. */
@RunWith(RobolectricTestRunner::class)
class ScheduledStatusTest {
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    /**
     * The token is fetched from the server started above while the instance is built, so server
     * must be declared before alice.
     */
    private val db = AppDatabase.getInstance(app)
    private val http = OkHttpClient()
    private val alice = ServerUsers.token(server.address(), "alice")

    @After
    fun clear() {
        System.clearProperty("calreno.server")
        server.stop()
        db.clearAllTables()
    }

    /**
     * Sends a followers-only ("private") post whose scheduled_at is the instant in ISO-8601 form.
     * The caller owns the returned response and must close it.
     */
    private fun schedule(text: String, at: Instant): okhttp3.Response {
        val form = FormBody.Builder().add("status", text).add("visibility", "private").add("scheduled_at", at.toString()).build()
        return http.newCall(Request.Builder().url("http://${server.address()}/api/v1/statuses").post(form)
            .header("Authorization", "Bearer $alice").build()).execute()
    }

    /**
     * Returns the raw JSON of alice's scheduled posts; an empty list reads exactly "[]".
     */
    private fun listed(): String = http.newCall(Request.Builder().url("http://${server.address()}/api/v1/scheduled_statuses")
        .header("Authorization", "Bearer $alice").build()).execute().body.string()

    private fun settle(activity: ScheduledStatusActivity, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun shownTexts(activity: ScheduledStatusActivity) = composeTexts(activity.window.decorView)

    /** Clicks the Compose node under [root] whose text is [text]. */
    private fun clickText(root: View, text: String) {
        // Compose content sits in views implementing ViewRootForTest. The walk collects the root
        // semantics node of each such view found anywhere below root.
        fun nodes(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> listOf(view.semanticsOwner.rootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Flattens a node and all its descendants, depth first, each parent before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // Matches the node whose Text list is exactly [text], then climbs through its parents to
        // the first one with an OnClick action, so a text inside a clickable container still
        // works. first throws if either lookup finds nothing.
        nodes(root).flatMap(::all).first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(text) }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun scheduledPostShowsAndDeleteRemovesItOnTheServer() {
        val at = Instant.now().plus(Duration.ofHours(2))
        // A time two hours ahead is accepted with a 200.
        assertEquals(200, schedule("see you later", at).use { it.code })
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account("2", "alice")) }
        val activity = Robolectric.buildActivity(ScheduledStatusActivity::class.java, Intent(app, ScheduledStatusActivity::class.java)).setup().get()
        // Waits for the post's text, which can only show after the screen has fetched the list
        // from the server.
        settle(activity) { "see you later" in shownTexts(activity) }

        val texts = shownTexts(activity)
        // The top bar is the first commit's (ComposeActionLambda case 7), its title ComposableLambda case 9.
        assertTrue(texts.toString(), "Scheduled posts" in texts && "see you later" in texts && "Followers only" in texts && activity.dateFormat.format(java.util.Date.from(at)) in texts)

        // Its delete button, then the dialog's (DispatchedAction case 8).
        clickText(activity.window.decorView, "Delete")
        // Runs the click's queued work, which opens the confirmation dialog before the test
        // searches it.
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog has its own window, so its Delete is searched from the latest dialog's decor
        // view rather than the activity's.
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        settle(activity) { "see you later" !in shownTexts(activity) }
        // The delete reached the server: its list of scheduled posts is now empty.
        assertEquals("[]", listed())
        assertTrue("see you later" !in shownTexts(activity))
    }

    @Test
    fun aTimeLessThanFiveMinutesAheadIsRefused() {
        // Four minutes ahead falls short of the five-minute minimum, so the server answers 422
        // with an error body.
        val refused = schedule("too soon", Instant.now().plus(Duration.ofMinutes(4)))
        assertEquals(422, refused.code)
        assertTrue(refused.body.string().contains("\"error\""))
        // Nothing was stored as scheduled.
        assertEquals("[]", listed())
        // The refused post was not sent either.
        val home = http.newCall(Request.Builder().url("http://${server.address()}/api/v1/timelines/home")
            .header("Authorization", "Bearer $alice").build()).execute().body.string()
        assertTrue(home, "too soon" !in home)
    }

    @Test
    fun aScheduledPostsMediaOpensInTheViewer() {
        // Uploads a ten-byte image for alice and keeps its media id, used both to attach it and to
        // compare later.
        val mediaId = ServerUsers.upload(server.address(), "alice", ByteArray(10), "image/png", Attachment.Type.IMAGE).id
        // close() releases the response, since only the post's effect on the server is needed.
        ServerUsers.post(server.address(), "api/v1/statuses", alice, "status" to "with a picture", "media_ids[]" to mediaId,
            "scheduled_at" to Instant.now().plus(Duration.ofHours(2)).toString()).close()
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account("2", "alice")) }
        val activity = Robolectric.buildActivity(ScheduledStatusActivity::class.java, Intent(app, ScheduledStatusActivity::class.java)).setup().get()
        // The attachment appears as the text "1 media" once the list has loaded.
        settle(activity) { "1 media" in shownTexts(activity) }
        assertTrue(shownTexts(activity).toString(), "1 media" in shownTexts(activity))

        fun nodes(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> listOf(view.semanticsOwner.rootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // Unlike clickText, this takes the OnClick action from the text node itself, so that node
        // must carry the action or the lookup throws.
        val button = nodes(activity.window.decorView).flatMap(::all).first {
            it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf("1 media")
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        // The viewer is a separate activity, read from the shadow's record of started intents.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ViewMediaActivity::class.java.name, opened.component!!.className)
        @Suppress("DEPRECATION")
        val shown = opened.getParcelableArrayListExtra<AttachmentDescriptor>("attachments")!!
        assertEquals(listOf(mediaId), shown.map { it.attachment.id })
    }
}
