/*
 * Tests the video viewer fragment under Robolectric against a SocialServer, a new one for each
 * test, whose address is published through the "calreno.server" system property. Each test uploads
 * bytes as an attachment, opens ViewMediaActivity with a one-item attachment list, then finds the
 * resumed ViewVideoFragment and checks its player and views. The player schedules its work on the
 * main looper, so tests advance that looper with await or idleFor before they check state. After
 * each test, stop clears the property and stops the server.
 */
package media

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import app.media.ViewVideoFragment
import com.fenbevex.calreno.R
import com.fenbevex.calreno.ViewMediaActivity
import com.fenbevex.calreno.entity.Attachment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import viewdata.AttachmentDescriptor
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/** The full-screen viewer playing a video, gifv or audio attachment uploaded to the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ViewVideoFragmentTest {
    private lateinit var server: SocialServer

    @Before
    fun start() {
        // A fresh server is started in @Before for every test, so uploads made by one test are
        // never served to another.
        server = SocialServer.start(0)
        // Set before any activity is built in the test, so code reading "calreno.server" sees this
        // server's address.
        System.setProperty("calreno.server", server.address())
    }

    @After
    fun stop() {
        // Cleared before the server stops, so a later test never finds the address of a server
        // that is gone.
        System.clearProperty("calreno.server")
        server.stop()
    }

    /** A tenth of a second of silence as a 16-bit mono PCM WAV file. */
    private fun wav(): ByteArray {
        // At 8000 samples a second, 800 samples last 0.1 s; each 16-bit sample takes 2 bytes, so
        // the data is 1600 bytes.
        val samples = 800
        // The 44-byte WAV header plus 1600 data bytes gives 1644 bytes, written little-endian as
        // WAV requires; ByteBuffer.allocate zero-fills, so the data bytes nobody writes are
        // silence.
        return ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN).apply {
            // The RIFF size counts everything after its own 8 bytes: 36 + 1600 = 1636, which is
            // 1644 − 8.
            put("RIFF".toByteArray()); putInt(36 + samples * 2); put("WAVE".toByteArray())
            // A 16-byte fmt chunk: PCM format 1, one channel, 8000 Hz, byte rate 8000 × 2 = 16000,
            // block align 2, 16 bits a sample.
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(8000); putInt(16000); putShort(2); putShort(16)
            // After the data chunk's header the buffer position stops; the 1600 remaining bytes
            // stay zero and array() returns the whole buffer.
            put("data".toByteArray()); putInt(samples * 2)
        }.array()
    }

    /** Uploads [bytes] as [mime] with [description] through POST api/v2/media; the attachment the server answers. */
    private fun upload(bytes: ByteArray, mime: String, type: Attachment.Type, description: String? = null) =
        ServerUsers.upload(server.address(), "alice", bytes, mime, type, description)

    /**
     * setup() takes the activity through create, start and resume, so its pager has built the page
     * by the time page() looks for it.
     */
    private fun open(attachment: Attachment): ViewMediaActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ViewMediaActivity::class.java)
            .putParcelableArrayListExtra("attachments", arrayListOf(AttachmentDescriptor(attachment, null, null, false, true)))
        return Robolectric.buildActivity(ViewMediaActivity::class.java, intent).setup().get()
    }

    private fun page(activity: ViewMediaActivity): ViewVideoFragment {
        // Idling first runs pending fragment transactions; single { isResumed } then fails if no
        // resumed page exists, or if more than one does.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<ViewVideoFragment>().single { it.isResumed }
    }

    /** A finger put down on [view] at the first point, moved through the others 20 ms apart and lifted at the last. */
    private fun touch(view: View, vararg points: Pair<Float, Float>) {
        // Every event shares one down time, and event times step 20 ms: three points give 0, 20
        // and 40 ms after the down.
        val down = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, action, x, y, 0))
        }
    }

    /** Runs the screen's clock on (the player schedules its work on it) until [done] holds. */
    private fun await(done: () -> Boolean) {
        // At most 500 rounds of 10 ms looper time, or 5 s of simulated clock. The real 5 ms sleep
        // gives the player's loader threads time to deliver what the looper then processes.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(5)
        }
        // Fails here instead of letting the caller's assertions run against a state that was never
        // reached.
        throw AssertionError("not reached")
    }

    /**
     * The !! turns a missing view into an immediate NullPointerException instead of a null passed
     * on to the assertions.
     */
    private fun ViewVideoFragment.view(id: Int): View = requireView().findViewById<View>(id)!!
    private fun ViewVideoFragment.text(id: Int) = view(id) as TextView

    /** The host has no video decoder, so the "video" is a sound-only clip: the player reads its container and plays it. */
    @Test
    fun aVideoPostedToTheServerPlaysInTheViewer() {
        val video = upload(wav(), "video/mp4", Attachment.Type.VIDEO)
        val fragment = page(open(video))
        val player = fragment.player!!
        // The player's media item must point at exactly the URL the server returned for the
        // upload.
        assertEquals(video.url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Any state other than IDLE shows that the player was prepared with the item.
        assertTrue(player.playbackState != Player.STATE_IDLE)

        // ENDED comes only after the whole 0.1 s clip has been parsed and played through, so
        // reaching it proves the container was read.
        await { player.playbackState == Player.STATE_ENDED }
        assertNull(player.playerError)
        // Accepts either INVISIBLE or GONE for the spinner.
        assertTrue(fragment.view(R.id.progressBar).visibility != View.VISIBLE)
        assertEquals(View.GONE, fragment.text(R.id.errorText).visibility)
        // No description was uploaded, so the caption sheet must not take space.
        assertEquals(View.GONE, fragment.view(R.id.captionSheet).visibility)
    }

    @Test
    fun aGifvLoopsWithoutSound() {
        val player = page(open(upload(wav(), "video/mp4", Attachment.Type.GIFV))).player!!
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        assertEquals(0f, player.volume)
        // A position above zero shows playback has started. The following 300 ms is longer than
        // the 0.1 s clip, so staying READY instead of ENDED shows that REPEAT_MODE_ONE restarted
        // it.
        await { player.playbackState == Player.STATE_READY && player.currentPosition > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(Player.STATE_READY, player.playbackState)
    }

    @Test
    fun anAudioShowsItsDescriptionAndATapTogglesIt() {
        val activity = open(upload(wav(), "audio/wav", Attachment.Type.AUDIO, "a short silence"))
        val fragment = page(activity)
        val sheet = fragment.view(R.id.captionSheet)
        assertEquals("a short silence", fragment.text(R.id.mediaDescription).text.toString())
        assertEquals(View.VISIBLE, sheet.visibility)
        // An audio attachment has no picture, so the video surface is taken out of the layout.
        assertEquals(View.GONE, fragment.view(R.id.videoView).visibility)

        // Two identical points are a down and an up at the same spot 20 ms apart, which is a tap,
        // not a drag.
        touch(fragment.requireView(), 100f to 100f, 100f to 100f)
        // The description fades out, then leaves the layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(View.GONE, sheet.visibility)
        // The same tap also hides the activity's action bar.
        assertFalse(activity.supportActionBar!!.isShowing)
        touch(fragment.requireView(), 100f to 100f, 100f to 100f)
        // Checked without idling: showing the sheet again takes effect at once, unlike the
        // fade-out.
        assertEquals(View.VISIBLE, sheet.visibility)
    }

    @Test
    fun aVerticalFlingClosesTheViewer() {
        val activity = open(upload(wav(), "video/mp4", Attachment.Type.VIDEO))
        // The finger travels 300 px straight down within 40 ms, which counts as a vertical fling.
        touch(page(activity).requireView(), 100f to 100f, 100f to 200f, 100f to 400f)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedLoadShowsTheError() {
        // Plain text labelled video/mp4 gives the player a file it can't parse as any container.
        val fragment = page(open(upload("not a video".toByteArray(), "video/mp4", Attachment.Type.VIDEO)))
        val player = fragment.player!!
        await { player.playerError != null }
        assertEquals(View.VISIBLE, fragment.text(R.id.errorText).visibility)
        // The shown message ends with the player's error code name.
        assertEquals("This media can't be played: ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED", fragment.text(R.id.errorText).text.toString())
        assertTrue(fragment.view(R.id.progressBar).visibility != View.VISIBLE)
    }

    @Test
    fun thePlayerIsReleasedOnStop() {
        // Builds the intent here instead of calling open(), so the ActivityController is kept and
        // the lifecycle can be driven past resume.
        val intent = Intent(RuntimeEnvironment.getApplication(), ViewMediaActivity::class.java).putParcelableArrayListExtra("attachments",
            arrayListOf(AttachmentDescriptor(upload(wav(), "video/mp4", Attachment.Type.VIDEO), null, null, false, true)))
        val controller = Robolectric.buildActivity(ViewMediaActivity::class.java, intent).setup()
        val fragment = page(controller.get())
        val player = fragment.player!!
        // Confirms the player was set to play before the screen stops, so the release below is a
        // real change.
        assertTrue(player.playWhenReady)
        // pause() comes before stop() so the lifecycle moves in the order Android uses.
        controller.pause().stop()
        // The fragment drops its player, and the reference kept earlier reports STATE_IDLE, so
        // that instance no longer holds media.
        assertNull(fragment.player)
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }
}
