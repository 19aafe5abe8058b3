/*
 * Tests the full-screen media viewer against pictures uploaded to a local SocialServer. Each
 * picture is an 8×8 red PNG posted as alice, and the returned Attachment is wrapped in an
 * AttachmentDescriptor. ViewMediaActivity is started from an intent that first makes a parcel
 * round trip. The test polls until a resumed ViewImageFragment has a drawable, then checks the
 * description sheet. Touch events sent to the photo view test tap toggling, double-tap zoom, and
 * swipe-to-close. Each test gets its own server through @Before and @After.
 */
package media

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import app.media.ViewImageFragment
import com.fenbevex.calreno.ViewMediaActivity
import com.fenbevex.calreno.entity.Attachment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.io.ByteArrayOutputStream

/** The full-screen viewer opened by its intent on a picture uploaded to the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ViewMediaActivityTest {
    private lateinit var server: SocialServer

    @Before
    fun start() {
        server = SocialServer.start(0)
        System.setProperty("calreno.server", server.address())
    }

    @After
    fun stop() {
        System.clearProperty("calreno.server")
        server.stop()
    }

    /** Uploads a small red PNG with [description] through POST api/v2/media; the attachment the server answers. */
    private fun upload(description: String?): Attachment {
        // PNG is lossless, so the quality argument of 100 does not change the bytes.
        val picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val png = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        return ServerUsers.upload(server.address(), "alice", png, "image/png", Attachment.Type.IMAGE, description)
    }

    /**
     * index selects which attachment the viewer opens on.
     */
    private fun open(vararg attachments: Attachment, index: Int = 0): ViewMediaActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ViewMediaActivity::class.java)
            .putParcelableArrayListExtra("attachments", ArrayList(attachments.map { AttachmentDescriptor(it, null, null, false, true) }))
            .putExtra("index", index)
        // The intent crosses a parcel, as it does through the system: the descriptors come back through their
        // CREATOR (the first commit's ParcelCreator, default case).
        val parcel = android.os.Parcel.obtain()
        try {
            intent.writeToParcel(parcel, 0)
            // The read position must be rewound to 0 after writing, or createFromParcel would
            // start at the end.
            parcel.setDataPosition(0)
            val received = Intent.CREATOR.createFromParcel(parcel)
            return Robolectric.buildActivity(ViewMediaActivity::class.java, received).setup().get()
        } finally {
            // The parcel is recycled in the finally block even when building the activity throws.
            parcel.recycle()
        }
    }

    /**
     * Polls up to 500 times, idling the looper and sleeping 10 ms each time. Requiring isResumed
     * and a non-null drawable picks a page that is showing its loaded picture. Running out throws.
     */
    private fun page(activity: ViewMediaActivity): ViewImageFragment {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ViewImageFragment>()
                .firstOrNull { it.isResumed && it.binding?.photoView?.drawable != null }
            if (fragment != null) return fragment
            Thread.sleep(10)
        }
        throw AssertionError("no image shown")
    }

    @Test
    fun theViewerShowsTheUploadedImageAndItsDescriptionAndATapTogglesTheChrome() {
        // index 1 opens the second upload, the one with a description.
        val activity = open(upload(null), upload("a red square"), index = 1)
        val binding = page(activity).binding!!
        assertNotNull(binding.photoView.drawable)
        assertEquals("a red square", binding.mediaDescription.text.toString())
        assertEquals(View.VISIBLE, binding.captionSheet.visibility)
        // Once the image is shown, its progress bar is no longer visible.
        assertTrue(binding.progressBar.visibility != View.VISIBLE)

        // The first tap hides the action bar and the caption sheet; the second tap brings both
        // back.
        tap(binding.photoView)
        assertFalse(activity.supportActionBar!!.isShowing)
        assertEquals(View.GONE, binding.captionSheet.visibility)
        tap(binding.photoView)
        assertTrue(activity.supportActionBar!!.isShowing)
        assertEquals(View.VISIBLE, binding.captionSheet.visibility)
    }

    /**
     * Every event is sent at x = 50 with a fresh down time. The 20 ms of fake time after each
     * event spaces the events apart.
     */
    private fun touch(view: View, action: Int, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 50f, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** A finger's tap, then the wait after which it is no double tap. */
    private fun tap(view: View) {
        touch(view, MotionEvent.ACTION_DOWN, 50f)
        touch(view, MotionEvent.ACTION_UP, 50f)
        // The double-tap time, then the description's fade.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * Moves only along y: down at 50, half the distance, the full distance, then up.
     */
    private fun swipe(view: View, distance: Float) {
        touch(view, MotionEvent.ACTION_DOWN, 50f)
        touch(view, MotionEvent.ACTION_MOVE, 50f + distance / 2)
        touch(view, MotionEvent.ACTION_MOVE, 50f + distance)
        touch(view, MotionEvent.ACTION_UP, 50f + distance)
    }

    @Test
    fun aDoubleTapZoomsAndAVerticalSwipeOfTheUnzoomedPictureClosesTheViewer() {
        val activity = open(upload(null))
        val photo = page(activity).binding!!.photoView
        // A short swipe springs back.
        swipe(photo, 60f)
        assertFalse(activity.isFinishing)
        // A double tap: down, up, down, up within the double-tap time.
        val now = SystemClock.uptimeMillis()
        // All four events share the same down time and sit 0, 20, 100 and 120 ms after it. The 600
        // ms idle afterwards lets the zoom run.
        listOf(0L to MotionEvent.ACTION_DOWN, 20L to MotionEvent.ACTION_UP, 100L to MotionEvent.ACTION_DOWN, 120L to MotionEvent.ACTION_UP)
            .forEach { (at, action) -> photo.dispatchTouchEvent(MotionEvent.obtain(now, now + at, action, 50f, 50f, 0)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(photo.l > 1f)
        // A zoomed picture pans: the swipe does not close.
        swipe(photo, 300f)
        assertFalse(activity.isFinishing)
        // Returns the picture to its unzoomed state, so the repeated 300-pixel swipe now closes
        // the viewer.
        photo.scaleImage(1f / photo.l, 0f, 0f, false)
        swipe(photo, 300f)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anImageWithoutDescriptionShowsNoSheet() {
        // Without a description the caption sheet stays GONE.
        val binding = page(open(upload(null))).binding!!
        assertEquals(View.GONE, binding.captionSheet.visibility)
    }
}
