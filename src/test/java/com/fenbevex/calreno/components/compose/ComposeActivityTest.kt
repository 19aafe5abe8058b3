/*
 * Drives the composer end to end under Robolectric. Each test opens ComposeActivity from
 * MainActivity's floating button, fills it in through its real views and dialogs, and then either
 * sends through SendStatusService to a SocialServer or leaves the screen. The server's address
 * reaches the app through the "calreno.server" system property, which is set when the test
 * instance is built and cleared in clear. An account for alice, holding a token the server issued,
 * is added in init, so every test starts logged in. idle and await advance the paused main looper
 * in small steps while network and database work runs on real threads. compose, pickPicture and
 * send capture the intents the activity starts and play the system's part by hand.
 */
package com.fenbevex.calreno.components.compose

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.MainActivity
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.compose.view.FocusIndicatorView
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.db.DraftDao
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.service.SendStatusService
import drafts.forgetFileProviderRoots
import java.io.File
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.ServerUsers
import server.resumeComposeDispatchers
import server.SocialServer
import server.composeDescriptions
import server.composeTexts

/** The composer, opened from the main screen, sends through SendStatusService to the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeActivityTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own server, and the
     * property is set before any activity reads it.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication

    init {
        // The view model factory keeps the first test's app (one app per process on a device); this test's app is new.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // The token must come from this server, or its API would refuse alice's requests.
        // runBlocking holds the constructor until the account is stored, so MainActivity finds an
        // active account when it is built.
        val token = ServerUsers.token(server.address(), "alice")
        runBlocking { app.accountManager.addAccount(token, "localhost", "id", "secret", "read write follow", Account("3", "alice")) }
    }

    /** Compose's main-thread dispatchers outlive the tests; one an earlier test left waiting is sent on. */
    @Before
    fun resume() = resumeComposeDispatchers()

    /**
     * The order matters: the property goes first, then the server. The shared database is then
     * emptied, removing the account and any drafts so the next test starts from nothing.
     */
    @After
    fun clear() {
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    /**
     * Moves the looper clock on 20 ms and runs the tasks that fall due. The 5 ms real sleep gives
     * background threads time to post their results for the next round.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }

    private fun await(what: String, done: () -> Boolean) {
        // The condition is checked before each idle, so one that already holds costs nothing.
        // Failing takes 500 rounds: about 10 s of looper time and at least 2.5 s of real time.
        repeat(500) { if (done()) return else idle() }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * The click only records the intent. Building the activity from that same intent carries over
     * any extras MainActivity put on it. visible() attaches the window so its views can be laid
     * out.
     */
    private fun compose(from: MainActivity): ComposeActivity {
        from.binding.fab.performClick()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ComposeActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().visible().get()
    }

    /** The user picks a picture in the system picker: a file the picker hands over as a content Uri. */
    private fun pickPicture(compose: ComposeActivity) {
        // FileProvider keeps the folders of the first test's app; each test has its own.
        forgetFileProviderRoots()
        // Robolectric's MimeTypeMap knows no extensions of its own; this makes a lookup for "png"
        // give "image/png".
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        // 3000 bytes of a counter that wraps at the end of the byte range (127 becomes -128).
        val file = File(app.cacheDir, "picked.png").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        compose.binding.addMediaButton.performClick()
        val picker = shadowOf(compose).nextStartedActivityForResult
        // getUriForFile throws IllegalArgumentException unless the authority names a provider with
        // a root that covers cacheDir.
        val uri = FileProvider.getUriForFile(app, "com.fenbevex.calreno.fileprovider", file)
        // The picker intent is answered with RESULT_OK and the content Uri, as if the user had
        // picked the file.
        shadowOf(compose).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Both the view model and the adapter are checked, because the preview bar's adapter is
        // updated after the media list changes.
        await("the picture") { compose.viewModel.media.value.size == 1 && compose.binding.composeMediaPreviewBar.adapter?.itemCount == 1 }
    }

    /** The poll dialog: two options, the other settings as they are. */
    private fun writePoll(compose: ComposeActivity, vararg options: String) {
        compose.binding.pollButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // zip pairs the dialog's EditTexts, in view-tree order, with the options. Extra fields
        // stay as they were, and extra options are dropped.
        edits(dialog.window!!.decorView).zip(options).forEach { (field, text) -> field.setText(text) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * A depth-first walk in child order, so the list follows the layout's order.
     */
    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * EditText and Button both extend TextView, so typed contents and button labels are collected
     * too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A Button is collected but not searched further, since it is not a ViewGroup.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The picture's dialog, "Set focus point", a touch on the picture's upper right, OK. */
    private fun setFocus(compose: ComposeActivity) {
        // This needs the preview bar to have a child view. The test lays the bar out before the
        // first click.
        compose.binding.composeMediaPreviewBar.getChildAt(0).performClick()
        // first throws NoSuchElementException if the media dialog has no button with exactly that
        // text.
        buttons((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView).first { it.text == "Set focus point" }.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val indicator = dialog.findViewById<FocusIndicatorView>(R.id.focusIndicator)!!
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up use the same timestamp and point. On a 400 by 200 indicator the touch
            // lands at (300, 50). An indicator that has not been laid out has zero size, and the
            // touch would land at (0, 0).
            indicator.dispatchTouchEvent(MotionEvent.obtain(now, now, action, indicator.width * 0.75f, indicator.height * 0.25f, 0))
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // single() also asserts that there is still exactly one attachment.
        await("the focus") { compose.viewModel.media.value.single().focus != null }
    }

    /** Sends, and runs the service the composer started. */
    private fun send(compose: ComposeActivity) {
        // The click only records a startService call, which is checked for its target here.
        compose.binding.composeTootButton.performClick()
        val started = shadowOf(app).nextStartedService
        assertEquals(SendStatusService::class.java.name, started.component!!.className)
        // Creating the service and calling startCommand with flags 0 and start id 1 runs its
        // onStartCommand on the test thread, with the composer's intent.
        Robolectric.buildService(SendStatusService::class.java, started).create().startCommand(0, 1)
    }

    @Test
    fun postsWithAPictureAndWithAPollReachTheServerAndTheHomeTimeline() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()

        val first = compose(main)
        first.binding.composeEditField.setText("My square")
        pickPicture(first)
        // Media and a poll exclude each other (MultiSuspendLambda case 1); with a picture first in the list more pictures may follow.
        assertFalse(first.binding.pollButton.isEnabled)
        assertTrue(first.binding.addMediaButton.isEnabled)
        // Without a measure and layout the bar has no child views, getChildAt(0) would return
        // null, and performClick would throw.
        first.binding.composeMediaPreviewBar.measure(0, 0)
        first.binding.composeMediaPreviewBar.layout(0, 0, 400, 200)
        first.binding.composeMediaPreviewBar.getChildAt(0).performClick()
        val describe = ShadowDialog.getLatestDialog() as AlertDialog
        // single() fails unless the description dialog has exactly one text field.
        edits(describe.window!!.decorView).single().setText("a grey square")
        describe.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        setFocus(first)
        send(first)
        // The composer finishes itself once the send succeeds, so isFinishing marks the post as
        // done.
        await("the first post") { first.isFinishing }

        val second = compose(main)
        second.binding.composeEditField.setText("Tea or coffee?")
        writePoll(second, "tea", "coffee")
        assertFalse(second.binding.addMediaButton.isEnabled)
        send(second)
        await("the second post") { second.isFinishing }

        // A new MainActivity loads the home timeline from the server, rather than using anything
        // the first screen still holds.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get().window.decorView
        var shown = emptyList<String>()
        await("the posts on the home timeline") {
            // Drawing into a bitmap makes Compose run a frame, so composeTexts sees the latest
            // state. createBitmap throws on a zero width or height, so this relies on visible()
            // having laid out the window.
            home.draw(Canvas(Bitmap.createBitmap(home.width, home.height, Bitmap.Config.ARGB_8888)))
            shown = composeTexts(home)
            "Tea or coffee?" in shown && "My square" in shown
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("tea", "coffee")) && "a grey square" in composeDescriptions(home))
        val focus = first.viewModel.media.value.single().focus!!
        val json = OkHttpClient().newCall(Request.Builder().url("http://${server.address()}/api/v1/timelines/home")
            .header("Authorization", "Bearer " + ServerUsers.token(server.address(), "alice")).build()).execute().body.string()
        // The pattern takes the first "focus" object in the timeline JSON, up to its first closing
        // brace.
        val sent = Regex("\"focus\":\\{[^}]*\\}").find(json)!!.value
        // The floats are printed as doubles to match the JSON's number form. For example, a
        // focus.x of 0.5f gives "\"x\":0.5".
        assertTrue(sent, "\"x\":${focus.x.toDouble()}" in sent && "\"y\":${focus.y.toDouble()}" in sent)
    }

    @Test
    fun textOverTheServersLimitCannotBeSent() {
        val compose = compose(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        compose.binding.composeEditField.setText("a".repeat(500))
        // 500 letters leave "0", and a count of zero still allows sending.
        assertEquals("0", compose.binding.composeCharactersLeftView.text.toString())
        assertTrue(compose.binding.composeTootButton.isEnabled)
        // A link counts as 23 characters, whatever its length.
        compose.binding.composeEditField.setText("a".repeat(478) + " https://example.com/a/long/path")
        // 478 letters, one space and a link counted as 23 make 502, which is two over the limit.
        // That gives "-2" and a disabled button.
        assertEquals("-2", compose.binding.composeCharactersLeftView.text.toString())
        assertFalse(compose.binding.composeTootButton.isEnabled)
    }

    @Test
    fun theServersRefusalKeepsTheTextAndShowsItsError() {
        val compose = compose(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        compose.binding.composeEditField.setText("Soon")
        // The date is an ISO-8601 instant 60 s ahead. Setting it alone relabels the send button
        // "Schedule".
        compose.viewModel.scheduledAt.value = Instant.now().plusSeconds(60).toString()
        idle()
        assertEquals("Schedule", compose.binding.composeTootButton.text.toString())
        send(compose)
        // The server refuses the date, and the composer shows the message somewhere in its window.
        await("the error") { "The scheduled date must be in the future" in texts(compose.window.decorView) }
        assertFalse(compose.isFinishing)
        assertEquals("Soon", compose.binding.composeEditField.text.toString())
        assertTrue(compose.binding.composeTootButton.isEnabled)
    }

    @Test
    fun leavingAPostWithTextKeepsItAsADraft() {
        val compose = compose(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        compose.binding.composeEditField.setText("Half a thought")
        writePoll(compose, "yes", "no")
        // Leaving a non-empty post asks a question first; the positive button of that dialog keeps
        // the draft.
        compose.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await("the draft") { compose.isFinishing }
        // Drafts are loaded for the composer's active account. single() asserts that exactly one
        // was saved.
        val draft = runBlocking { (AppDatabase.getInstance(app).draftDao as DraftDao).loadDrafts(compose.activeAccount.id) }.single()
        assertEquals("Half a thought" to listOf("yes", "no"), draft.content to draft.poll!!.options)
    }
}
