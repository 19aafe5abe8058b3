/*
 * Uploads a picked file to a SocialServer that each test instance starts. picked writes bytes to a
 * temporary .png in the cache directory and wraps its FileProvider URI in a MediaAttachment.
 * MediaUploader reads the file through the content resolver and uploads it through MediaUploadApi
 * with a description and a focus point, sending ProgressEvents into a channel. The test then
 * checks the progress values, the attachment record the server keeps and the stored bytes.
 */
package upload

import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.network.MediaUploadApi
import app.network.NetworkModule
import com.fenbevex.calreno.TabData
import com.fenbevex.calreno.settings.QuotePolicy
import common.ProgressEvent
import db.AccountEntity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.runBlocking
import model.Visibility
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServerUsers
import server.SocialServer
import java.io.File

/** A picked file, copied to the cache and exposed through the app's FileProvider, uploaded to the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MediaUploaderTest {
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        System.clearProperty("calreno.server")
        server.stop()
    }

    /**
     * Arguments are positional; the token in third place is what MediaUploadApi sends, and the
     * rest only fill the constructor.
     */
    private fun account(token: String) = AccountEntity(0, "localhost", token, null, null, true, "1", "alice", "alice",
        "", "", "", true, true, true, true, true, true, true, true, true, true, true, true, true, true,
        Visibility.PUBLIC, 1, false, "", QuotePolicy.PUBLIC, false, false, true, "0", "0",
        listOf(), listOf(TabData("Home")), setOf(), "read write follow", "", 0, 0, false, false, true, true, true)

    private fun picked(bytes: ByteArray): MediaAttachment {
        // Maps "png" to image/png in Robolectric's MimeTypeMap, so the .png file resolves to that
        // type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val file = File.createTempFile("randomTemp1", ".png", context.cacheDir).apply { writeBytes(bytes) }
        // The authority must match a provider the app declares; getUriForFile throws
        // IllegalArgumentException for an unknown authority or a file outside its paths.
        return MediaAttachment(MediaType.IMAGE, FileProvider.getUriForFile(context, "com.fenbevex.calreno.fileprovider", file), file.length())
    }

    @Test
    fun uploadsTheFileWithItsDescriptionAndReportsProgress() = runBlocking {
        val api = NetworkModule.create(MediaUploadApi::class.java, account(ServerUsers.token(server.address(), "alice")))
        // The values cycle from 0 to 250, so a dropped or reordered chunk changes the bytes
        // compared at the end.
        val bytes = ByteArray(40_000) { (it % 251).toByte() }
        // An unlimited channel never suspends the uploader's sends, since nothing reads the
        // channel until the upload ends.
        val progress = Channel<ProgressEvent>(Channel.UNLIMITED)

        val result = MediaUploader(context.contentResolver, api).upload(picked(bytes), "A test pattern", "0.5,-0.25", progress)
        // Closing the channel lets toList end once it has drained the queued events.
        progress.close()

        val sent = progress.toList().map { it.percentage }
        assertEquals(100, sent.last())
        // The percentages must never go down; the last one must be 100.
        assertEquals(sent.sorted(), sent)
        val attachment = server.attachment(result.id)
        assertEquals("A test pattern", attachment["description"])
        assertEquals("image", attachment["type"])
        // The focus string "0.5,-0.25" must arrive as x 0.5 and y -0.25.
        assertEquals(mapOf("focus" to mapOf("x" to 0.5, "y" to -0.25)), attachment["meta"])
        // Fetches the stored file without a token and compares it byte for byte with what was
        // picked.
        val stored = OkHttpClient().newCall(Request.Builder().url("http://${server.address()}/media/${result.id}").build()).execute()
            .use { it.body.bytes() }
        assertArrayEquals(bytes, stored)
    }
}
