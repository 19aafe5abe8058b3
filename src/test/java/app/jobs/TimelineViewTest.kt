package app.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.MainActivity
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.Status
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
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
import server.SocialServer
import java.time.Duration

/** The main screen's home tab shows the timeline of the accounts the logged-in user follows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimelineViewTest {
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    private val http = OkHttpClient.Builder().followRedirects(false).build()

    @After
    fun clear() {
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    private fun post(path: String, token: String?, body: RequestBody): okhttp3.Response {
        val request = Request.Builder().url("http://${server.address()}/$path").post(body)
        return http.newCall((if (token == null) request else request.header("Authorization", "Bearer $token")).build()).execute()
    }

    private fun post(path: String, token: String?, vararg fields: Pair<String, String>) =
        post(path, token, FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build())

    /** What a user of the server does in a browser: registers an app, signs in, and trades the code for a token. */
    private fun token(username: String): String {
        val apps = post("api/v1/apps", null, "client_name" to "web", "redirect_uris" to "urn:x").body.string()
        val (id, key) = listOf("client_id", "client_secret").map { Regex("\"$it\":\"(\\w+)\"").find(apps)!!.groupValues[1] }
        val code = post("oauth/authorize", null, "client_id" to id, "redirect_uri" to "urn:x", "response_type" to "code", "username" to username)
            .header("Location")!!.substringAfter("code=")
        val token = post("oauth/token", null, "client_id" to id, "client_secret" to key, "redirect_uri" to "urn:x", "code" to code, "grant_type" to "authorization_code")
        return Regex("\"access_token\":\"(\\w+)\"").find(token.body.string())!!.groupValues[1]
    }

    private fun status(token: String, vararg fields: Pair<String, String>): Status =
        NetworkModule.moshi.adapter(Status::class.java).fromJson(post("api/v1/statuses", token, *fields).body.string())!!

    /** The texts the window's Compose views show (each status row's pieces), in order. */
    private fun texts(root: View): List<String> = nodes(root).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun nodes(view: View): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            found += node
            node.children.forEach(::walk)
        }
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { found += nodes(view.getChildAt(it)) }
        return found
    }

    /** Runs the main thread's frames until the window shows [text] (loads and queries run on other threads meanwhile). */
    private fun awaitText(root: View, text: String): List<String> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A frame as the screen draws it: Compose measures and places what changed when it draws.
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            val shown = texts(root)
            if (text in shown) return shown
            Thread.sleep(5)
        }
        throw AssertionError("\"$text\" not shown; shown: ${texts(root)}")
    }

    @Test
    fun theHomeTabShowsThePollMediaContentWarningAndQuoteOfFollowedAccounts() {
        val bob = token("bob")
        val carol = token("carol")
        val first = status(bob, "status" to "Lunch #food")
        val file = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "square.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))
            .addFormDataPart("description", "a red square").build()
        val media = Regex("\"id\":\"(\\w+)\"").find(post("api/v2/media", bob, file).body.string())!!.groupValues[1]
        status(bob, "status" to "Look at this", "media_ids[]" to media)
        status(carol, "status" to "the ending", "spoiler_text" to "film spoilers")
        status(bob, "status" to "Which one?", "poll[options][]" to "tea", "poll[options][]" to "coffee", "poll[expires_in]" to "3600")
        status(carol, "status" to "So true", "quoted_status_id" to first.id)
        val alice = token("alice")
        post("api/v1/accounts/${first.account.id}/follow", alice).close()
        post("api/v1/accounts/${status(carol, "status" to "hello").account.id}/follow", alice).close()
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account("3", "alice")) }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val root = main.window.decorView
        val shown = awaitText(root, "Which one?")
        // Newest first: carol's greeting, her quote of bob's first status (shown inside it), the poll, ...
        assertEquals(listOf("hello", "So true", "Lunch #food", "Which one?", "○ tea", "○ coffee", "Look at this", "Lunch #food"),
            shown.filter { it in setOf("hello", "So true", "Lunch #food", "Which one?", "○ tea", "○ coffee", "Look at this") })
        assertTrue("1 media attachments" in shown && "image: a red square" in shown)
        assertTrue("@bob" in shown && "@carol" in shown)
        // The content warning hides its text until the user opens it.
        assertTrue("film spoilers" in shown)
        assertFalse("the ending" in shown)
        val showMore = nodes(root).first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Show more") } }
        showMore.config[SemanticsActions.OnClick].action!!.invoke()
        awaitText(root, "the ending")
    }
}
