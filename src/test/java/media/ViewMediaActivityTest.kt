package media

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import app.media.ViewImageFragment
import com.fenbevex.calreno.ViewMediaActivity
import com.fenbevex.calreno.entity.Attachment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
        val picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val png = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "red.png", png.toRequestBody("image/png".toMediaType()))
            .apply { if (description != null) addFormDataPart("description", description) }.build()
        val request = Request.Builder().url("http://${server.address()}/api/v2/media")
            .header("Authorization", "Bearer " + ServerUsers.token(server.address(), "alice")).post(form).build()
        val json = OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code); it.body.string() }
        val field = { name: String -> Regex("\"$name\":\"([^\"]*)\"").find(json)!!.groupValues[1] }
        return Attachment(field("id"), field("url"), type = Attachment.Type.IMAGE, description = description)
    }

    private fun open(vararg attachments: Attachment, index: Int = 0): ViewMediaActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ViewMediaActivity::class.java)
            .putParcelableArrayListExtra("attachments", ArrayList(attachments.map { AttachmentDescriptor(it, null, null, false, true) }))
            .putExtra("index", index)
        return Robolectric.buildActivity(ViewMediaActivity::class.java, intent).setup().get()
    }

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
        val activity = open(upload(null), upload("a red square"), index = 1)
        val binding = page(activity).binding!!
        assertNotNull(binding.photoView.drawable)
        assertEquals("a red square", binding.mediaDescription.text.toString())
        assertEquals(View.VISIBLE, binding.captionSheet.visibility)
        assertTrue(binding.progressBar.visibility != View.VISIBLE)

        activity.onMediaTap()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.supportActionBar!!.isShowing)
        assertEquals(View.GONE, binding.captionSheet.visibility)
        activity.onMediaTap()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportActionBar!!.isShowing)
        assertEquals(View.VISIBLE, binding.captionSheet.visibility)
    }

    @Test
    fun anImageWithoutDescriptionShowsNoSheet() {
        val binding = page(open(upload(null))).binding!!
        assertEquals(View.GONE, binding.captionSheet.visibility)
    }
}
