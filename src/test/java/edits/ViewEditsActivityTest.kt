/*
 * Tests the edit-history screen against a local SocialServer. Alice logs in with an app token and
 * posts a status over plain HTTP, and the server rewrites it. ViewEditsActivity is opened on that
 * status id, and the test polls until its list adapter holds both versions. The versions' HTML is
 * checked for the deletion and insertion markup, then for the spans markedContent turns that
 * markup into. A second test opens an id the server never issued and expects an error message and
 * an empty list. @Before and @After start and stop the server and clear the database around each
 * test.
 */
package edits

import android.content.Intent
import android.os.Looper
import android.text.style.BackgroundColorSpan
import android.text.style.StrikethroughSpan
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.Status
import com.fenbevex.calreno.entity.StatusEdit
import kotlinx.coroutines.runBlocking
import network.MastodonApi
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServerUsers
import server.SocialServer

/** The edit history screen against the server stand-in, each version marked with what its edit changed. */
@RunWith(RobolectricTestRunner::class)
class ViewEditsActivityTest {
    private lateinit var server: SocialServer
    /**
     * A getter, so the application is fetched each time it is read rather than once per instance.
     */
    private val app get() = RuntimeEnvironment.getApplication() as CalrenoApplication

    @Before
    fun start() {
        server = SocialServer.start(0)
        System.setProperty("calreno.server", server.address())
        // Clearing before each test leaves only the account logIn adds.
        AppDatabase.getInstance(app).clearAllTables()
    }

    @After
    fun stop() {
        AppDatabase.getInstance(app).clearAllTables()
        System.clearProperty("calreno.server")
        server.stop()
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 seconds. Unlike the
     * polling helpers in the other tests, running out throws, so the test fails right here.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Logs alice in on the stand-in (as the login screen does) and gives her token. */
    private fun logIn(): String = runBlocking {
        // The token carries the scopes "read write". The API is built with a null account because
        // no account is stored yet; the token is passed in the Bearer header by hand.
        val token = ServerUsers.appToken(server.address(), "alice", "read write")
        val api = NetworkModule.create(MastodonApi::class.java, null)
        val account = api.verifyToken("Bearer $token", "localhost").i as Account
        app.accountManager.addAccount(token, "localhost", "id", "secret", "read write", account)
        token
    }

    /** Another client of the user's posts a status; gives its id. */
    private fun post(token: String, text: String): String {
        // A raw OkHttp request outside the app's own client, so the post does not go through the
        // app. The answer is decoded with the app's Moshi instance only to take the new status's
        // id.
        val request = Request.Builder().url("http://${server.address()}/api/v1/statuses").header("Authorization", "Bearer $token")
            .post(FormBody.Builder().add("status", text).add("visibility", "public").build()).build()
        return OkHttpClient().newCall(request).execute().use { NetworkModule.moshi.adapter(Status::class.java).fromJson(it.body.string())!!.id }
    }

    private fun open(statusId: String): ViewEditsActivity = Robolectric.buildActivity(ViewEditsActivity::class.java,
        Intent(app, ViewEditsActivity::class.java).putExtra(ViewEditsActivity.EXTRA_STATUS_ID, statusId)).setup().get()

    @Test
    fun showsEachVersionAndTheDiffMarksTheWordsAnEditChanged() {
        val id = post(logIn(), "Hello old world")
        server.editStatus(id, "Hello new world")
        val screen = open(id)
        val shown = screen.listView.adapter
        waitFor { shown.count == 2 }
        // Newest first (ActionContinuation case 10): the newer version marked against the older one, the oldest as sent.
        val versions = (0 until 2).map { shown.getItem(it) as StatusEdit }
        // The markup wraps " old" and " new" together with their leading spaces. Only the newer
        // version carries it; the oldest version is compared as plain HTML.
        val marked = "<p>Hello<calreno-del> old</calreno-del><calreno-ins> new</calreno-ins> world</p>"
        assertEquals(listOf(marked, "<p>Hello old world</p>"), versions.map { it.content })
        // createdAt must be strictly later for the version listed first.
        assertTrue(versions[0].createdAt.after(versions[1].createdAt))

        // The screen shows the deleted word struck through on the deleted ground and the inserted one on its own.
        val text = screen.markedContent(marked)
        // markedContent drops the tags but keeps both words, deleted first, so the text is "Hello
        // old new world".
        assertEquals("Hello old new world", text.toString())
        fun covered(span: Any) = text.substring(text.getSpanStart(span), text.getSpanEnd(span))
        val grounds = text.getSpans(0, text.length, BackgroundColorSpan::class.java)
        // The background spans must come in the order deleted then inserted. The colour check
        // pairs edit_deleted with " old" and edit_inserted with " new".
        assertEquals(listOf(" old", " new"), grounds.map(::covered))
        assertEquals(listOf(screen.getColor(R.color.edit_deleted), screen.getColor(R.color.edit_inserted)), grounds.map { it.backgroundColor })
        // Only the deleted words are struck through.
        assertEquals(listOf(" old"), text.getSpans(0, text.length, StrikethroughSpan::class.java).map(::covered))
    }

    @Test
    fun aStatusTheServerDoesNotKnowShowsWhy() {
        logIn()
        val screen = open("404")
        // Formatting error_loading_edits with an empty argument and trimming the end gives the
        // fixed prefix. The message only has to start with it, whatever detail the error adds.
        waitFor { screen.messageText.text.startsWith(screen.getString(R.string.error_loading_edits, "").trimEnd()) }
        assertEquals(0, screen.listView.adapter.count)
    }
}
