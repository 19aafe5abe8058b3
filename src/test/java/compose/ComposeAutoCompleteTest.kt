/*
 * Drives a MultiAutoCompleteTextView wired up by ComposeAutoCompleteAdapter against a local test
 * server, and checks ComposeTokenizer's token bounds directly. Each UI test starts the server on a
 * free port, adds an account through the app's account manager, attaches the adapter to a field in
 * a Robolectric activity, then types text and polls the main looper until suggestions arrive or a
 * deadline passes. The server address reaches the app through a system property. clear() removes
 * that property, stops the server and empties the database, so no state carries into the next
 * test.
 */
package compose

import android.os.Looper
import android.view.KeyEvent
import android.widget.MultiAutoCompleteTextView
import androidx.activity.ComponentActivity
import api.instance.CropResult
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.components.compose.ComposeAutoCompleteAdapter
import com.fenbevex.calreno.components.compose.ComposeTokenizer
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import java.time.Duration
import kotlinx.coroutines.runBlocking
import network.MastodonApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServerUsers
import server.SocialServer

/** The composer's field suggests accounts and hashtags from the server stand-in and the server's cached emojis. */
@RunWith(RobolectricTestRunner::class)
class ComposeAutoCompleteTest {
    /**
     * Port 0 lets the server pick a free port, and the property is set while the test object is
     * built, before any test body runs.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    private val db = AppDatabase.getInstance(app)

    @After
    fun clear() {
        System.clearProperty("calreno.server")
        server.stop()
        db.clearAllTables()
    }

    private fun field(token: String): MultiAutoCompleteTextView {
        // The token decides whether the server accepts the search, so
        // aRefusedSearchSuggestsNothing passes one the server does not know.
        runBlocking { app.accountManager.addAccount(token, "localhost", "id", "secret", "read write follow", Account("2", "bob")) }
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val field = MultiAutoCompleteTextView(screen.get()).also { screen.get().setContentView(it) }
        ComposeAutoCompleteAdapter.attach(field)
        // Brings the activity to resumed and visible with window focus, so the field can take
        // focus and key events.
        screen.start().resume().visible().windowFocusChanged(true)
        field.requestFocus()
        return field
    }

    private fun type(field: MultiAutoCompleteTextView, text: String, waitMillis: Long = 5_000): List<String> {
        // Clearing first means a second call in the same test replaces the earlier text instead of
        // appending to it.
        field.text.clear()
        field.text.append(text)
        val until = System.currentTimeMillis() + waitMillis
        // Android filtering runs on a worker thread and posts results back, so the loop idles the
        // main looper in 50 ms steps until the adapter has entries or waitMillis runs out. On
        // timeout it returns an empty list.
        while (System.currentTimeMillis() < until && field.adapter.count == 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Each item goes through the filter's conversion, which gives the text that would replace
        // the token, such as "@alice".
        return (0 until field.adapter.count).map { (field.adapter as android.widget.Filterable).filter.convertResultToString(field.adapter.getItem(it)).toString() }
    }


    @Test
    fun typingAMentionSuggestsTheServersAccountAndPickingItReplacesTheToken() {
        ServerUsers.token(server.address(), "alice")
        val field = field(ServerUsers.token(server.address(), "bob"))

        assertEquals(listOf("@alice"), type(field, "hi @al"))
        // Robolectric's window reports itself not visible, so the field does not open its list by itself.
        field.showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        // DPAD_DOWN selects the first entry and ENTER picks it, which replaces "@al" with "@alice"
        // followed by a space.
        for (key in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)) {
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("hi @alice ", field.text.toString())
    }

    @Test
    fun hashtagsComeFromTheServersPostsAndEmojisFromItsCachedList() {
        val alice = ServerUsers.token(server.address(), "alice")
        ServerUsers.post(server.address(), "api/v1/statuses", alice, "status" to "#Android is fun").close()
        server.addCustomEmoji("blobcat", "cats")
        val field = field(ServerUsers.token(server.address(), "bob"))
        // Stores the instance data after the account exists; the emoji suggestion below comes from
        // this stored data.
        runBlocking { CropResult(NetworkModule.create(MastodonApi::class.java, app.accountManager.activeAccount), db, app.accountManager).saveInstanceInfo() }

        // The suggestion is lower-cased, "#android", although the post wrote "#Android".
        assertEquals(listOf("#android"), type(field, "#andr"))
        assertEquals(listOf(":blobcat:"), type(field, "so :cat"))
    }

    @Test
    fun aRefusedSearchSuggestsNothing() {
        ServerUsers.token(server.address(), "alice")
        val field = field("not-a-token")

        // No suggestion should come, so the loop runs to its shorter 2 s deadline.
        assertEquals(listOf<String>(), type(field, "@al", 2_000))
        assertFalse(field.isPopupShowing)
    }

    @Test
    fun aTokenStartsAtItsSignAfterANonWordCharacter() {
        val tokenizer = ComposeTokenizer()
        // Finds where the token ends at the cursor, taken here as the end of the text.
        fun start(text: String) = tokenizer.findTokenStart(text, text.length)

        assertEquals(3, start("hi @al"))
        // A second @ stays inside the token, so "@bob@exa" starts at 0. In "mail@al" the @ follows
        // a letter, and "12:30" and "#ta.g" break at a non-word character, so each returns the
        // text length, meaning no token. So does a bare sign: "hi @" gives 4.
        assertEquals(0, start("@bob@exa"))
        assertEquals(3, start("hi #tag"))
        assertEquals(1, start("(:blob"))
        assertEquals(7, start("mail@al"))
        assertEquals(5, start("12:30"))
        assertEquals(5, start("#ta.g"))
        assertEquals(4, start("hi @"))
        // From inside "@bob@ex" the end is the space at index 7.
        assertEquals(7, tokenizer.findTokenEnd("@bob@ex more", 2))
    }
}
