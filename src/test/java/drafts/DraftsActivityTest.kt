/*
 * Runs the drafts screen under Robolectric. Drafts are written through DraftHelper into a cleared
 * database for an account added to the account manager. DraftsActivity is then built, and the test
 * polls the main looper until its RecyclerView shows rows. A row click is checked through the
 * ComposeActivity intent the screen starts and its ComposeOptions extra. A delete click is checked
 * against the list, the DAO and the media copy under filesDir/Drafts. JUnit builds a new instance
 * for each test method, so these field initializers give every test its own server, empty tables
 * and account, and the @After undoes them.
 */
package drafts

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.compose.ComposeActivity
import com.fenbevex.calreno.components.drafts.DraftsActivity
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.db.DraftDao
import com.fenbevex.calreno.entity.Account
import compose.ComposeOptions
import intents.ComposeIntents
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import model.Visibility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ServerUsers
import server.SocialServer

/** Drafts saved for the active account, listed, opened in the composer and deleted on the drafts screen. */
@RunWith(RobolectricTestRunner::class)
class DraftsActivityTest {
    /**
     * The fields initialize in declaration order. The calreno.server property is therefore set
     * before the database, the helper or the account manager is touched.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    /**
     * Clearing at construction keeps drafts and accounts left by an earlier test out of this
     * test's list.
     */
    private val db = AppDatabase.getInstance(app).also { it.clearAllTables() }
    private val drafts: DraftDao = db.draftDao
    private val helper = DraftHelper(app, db)
    private val alice = ServerUsers.token(server.address(), "alice")
    private val accountId = runBlocking {
        // The roots are forgotten before the first FileProvider uri this test makes, so that uri
        // resolves against this test's data folder.
        forgetFileProviderRoots()
        app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account("2", "alice"))
        // The id of the account the app now treats as active. The `!!` throws if addAccount left
        // none active. The first test saves one draft under accountId + 1 to show that other
        // accounts' drafts stay off the screen.
        app.accountManager.activeAccount!!.id
    }

    /**
     * Deleting the Drafts folder removes media copies a test left behind. Forgetting the roots
     * again keeps the next test from resolving uris against this test's folder.
     */
    @After
    fun clear() {
        System.clearProperty("calreno.server")
        server.stop()
        db.clearAllTables()
        File(app.filesDir, "Drafts").deleteRecursively()
        forgetFileProviderRoots()
    }

    /**
     * Every call passes 0 as the first argument, and each call still yields its own draft, as the
     * two drafts listed in the first test show. The two `media.map { null }` lists keep one entry
     * per media uri, so all three lists have the same length.
     */
    private fun save(account: Long, text: String, inReplyToId: String? = null, media: List<String> = listOf()) = runBlocking {
        helper.saveDraft(0, account, inReplyToId, text, null, false, Visibility.UNLISTED, media, media.map { null }, media.map { null },
            null, false, false, null, null, null)
    }

    /**
     * setup() drives the activity to resumed. The wait needs at least one row: on an empty drafts
     * table it would only stop at the 10-second limit.
     */
    private fun open(): DraftsActivity = Robolectric.buildActivity(DraftsActivity::class.java, Intent(app, DraftsActivity::class.java))
        .setup().get().also { activity -> settle { rows(activity).isNotEmpty() } }

    /**
     * Polls for up to 10 seconds of wall time. Each round advances the main looper by 50 ms of
     * fake time, then sleeps 20 ms of real time so background work can post results. A timeout
     * does not fail here; the caller's next assertion does. The last 100 ms idle runs whatever the
     * final change posted.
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
     * Only laid-out child views are returned, not adapter items, so this reflects what the screen
     * shows.
     */
    private fun rows(activity: DraftsActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.draftsList)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * A draft with media shows its count on a second line. The older draft with one picture reads
     * "older\n1 media".
     */
    private fun texts(activity: DraftsActivity) = rows(activity).map { it.findViewById<TextView>(R.id.draftText)!!.text.toString() }

    @Suppress("DEPRECATION")
    private fun composed(activity: DraftsActivity): ComposeOptions? {
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity ?: return null
        assertEquals(ComposeActivity::class.java.name, intent.component!!.className)
        return intent.getParcelableExtra(ComposeIntents.EXTRA_COMPOSE_OPTIONS)
    }

    @Test
    fun listsTheAccountsDraftsNewestFirstOpensOneInTheComposerAndDeletesOneWithItsMedia() {
        // A 100-byte file in the cache folder, shared through the app's FileProvider authority as
        // the "older" draft's only media.
        val picture = File.createTempFile("picked", ".png", app.cacheDir).apply { writeBytes(ByteArray(100)) }
        save(accountId, "older", media = listOf(FileProvider.getUriForFile(app, "com.fenbevex.calreno.fileprovider", picture).toString()))
        save(accountId, "newer")
        // The draft saved under accountId + 1 must not appear in the list.
        save(accountId + 1, "someone else's")
        val activity = open()
        // "newer" was saved after "older" and is listed first, so the older draft sits at row
        // index 1.
        assertEquals(listOf("newer", "older\n1 media"), texts(activity))

        // The stored draft is read back so its id and attachments can be compared with what the
        // composer receives.
        val older = runBlocking { drafts.loadDrafts(accountId) }.single { it.content == "older" }
        rows(activity)[1].performClick()
        val options = composed(activity)!!
        assertEquals(older.id, options.draftId)
        assertEquals("older", options.content)
        assertEquals(Visibility.UNLISTED, options.visibility)
        assertEquals(older.attachments, options.draftAttachments)
        assertEquals(ComposeActivity.ComposeKind.EDIT_DRAFT, options.kind)

        // Saving copied the picture into filesDir/Drafts, under the last path segment of the
        // stored attachment's uri. Deleting the draft must remove that copy.
        val file = File(File(app.filesDir, "Drafts"), Uri.parse(older.attachments.single().uriString).lastPathSegment!!)
        assertEquals(true, file.exists())
        rows(activity)[1].findViewById<View>(R.id.draftDelete)!!.performClick()
        settle { rows(activity).size == 1 }
        assertEquals(listOf("newer"), texts(activity))
        assertEquals(listOf("newer"), runBlocking { drafts.loadDrafts(accountId) }.map { it.content })
        assertFalse(file.exists())

        // The list's load states (TaskDispatcher case 10) show the message once no draft is left.
        assertEquals(View.GONE, activity.binding.messageView.visibility)
        // Deleting the last remaining draft.
        rows(activity)[0].findViewById<View>(R.id.draftDelete)!!.performClick()
        settle { activity.binding.messageView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.binding.messageView.visibility)
        // The message view's first child carries the empty-list text.
        assertEquals(app.getString(R.string.no_drafts), (activity.binding.messageView.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun aReplyOpensWithThePostItRepliesToAndWithoutItOnceThatPostIsGone() {
        val bob = ServerUsers.token(server.address(), "bob")
        val posted = ServerUsers.post(server.address(), "api/v1/statuses", bob, "status" to "hello alice").use { it.body.string() }
        val statusId = Regex("\"id\":\"(\\w+)\"").find(posted)!!.groupValues[1]
        save(accountId, "a reply", inReplyToId = statusId)
        save(accountId, "a lost reply", inReplyToId = "404404")
        val activity = open()

        rows(activity)[texts(activity).indexOf("a reply")].performClick()
        val reply = composed(activity)!!
        assertEquals(statusId, reply.inReplyToId)
        assertEquals("bob", reply.replyingStatusAuthor)
        assertEquals("hello alice", reply.replyingStatusContent)

        rows(activity)[texts(activity).indexOf("a lost reply")].performClick()
        val lost = composed(activity)!!
        assertEquals("a lost reply", lost.content)
        assertNull(lost.inReplyToId)
        assertEquals(app.getString(R.string.drafts_post_reply_removed), ShadowToast.getTextOfLatestToast())
    }
}
