/*
 * Checks that EmojiPicker lists the custom emojis stored from a local test server and that a tap
 * inserts the shortcode into an EditText. The test adds emojis to the server, signs an account in
 * and stores the instance data, then attaches the picker to the text field inside a Robolectric
 * activity. It polls the main looper until the picker's adapter has items. After each test the
 * server property, the server and the database are reset.
 */
package compose

import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import api.instance.CropResult
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.view.EmojiPicker
import java.time.Duration
import kotlinx.coroutines.runBlocking
import network.MastodonApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServerUsers
import server.SocialServer

/** The emoji picker shows the server's custom emojis as cached from the stand-in; a tap puts the shortcode in the text. */
@RunWith(RobolectricTestRunner::class)
class EmojiPickerTest {
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    private val db = AppDatabase.getInstance(app)

    @After
    fun clear() {
        System.clearProperty("calreno.server")
        server.stop()
        db.clearAllTables()
    }

    @Test
    fun tappingAnEmojiInsertsItsShortcodeAtTheCursor() {
        // Added in the opposite order to the one the listing below expects, with ablobwave first.
        server.addCustomEmoji("blobcat", "cats")
        server.addCustomEmoji("ablobwave", "blobs")
        runBlocking {
            app.accountManager.addAccount(ServerUsers.token(server.address(), "bob"), "localhost", "id", "secret", "read", Account("2", "bob"))
            // Saves the instance data, emojis included, that the picker's list is built from.
            CropResult(NetworkModule.create(MastodonApi::class.java, app.accountManager.activeAccount), db, app.accountManager).saveInstanceInfo()
        }
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = screen.get()
        // The cursor sits after "hi" at offset 2, where the first shortcode goes.
        val text = EditText(activity).apply { setText("hi"); setSelection(2) }
        val picker = EmojiPicker(activity)
        activity.setContentView(LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; addView(text); addView(picker) })
        // The picker loads within the activity's lifecycle scope and fills in asynchronously, so
        // the loop below waits for the items.
        picker.attach(text, activity.lifecycleScope)
        screen.start().resume().visible()
        val until = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < until && (picker.adapter?.itemCount ?: 0) == 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // A last idle runs pending layout, so childCount matches the adapter's items.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("ablobwave", "blobcat"), (0 until picker.childCount).map { picker.getChildAt(it).contentDescription })
        // Each tap inserts ":shortcode: " at the cursor and leaves the cursor after it, so the
        // second tap lands after the first.
        picker.getChildAt(1).performClick()
        assertEquals("hi :blobcat: ", text.text.toString())
        picker.getChildAt(0).performClick()
        assertEquals("hi :blobcat: :ablobwave: ", text.text.toString())
    }
}
