/*
 * Walks the login flow to the home timeline under Robolectric with native graphics, against either
 * the server named by calreno.server or a SocialServer it starts and seeds. All requests go
 * through an OkHttp client proxied to that server's host and port, so URLs can say localhost, and
 * redirects are not followed so the authorize answer's Location can be read. The test drives
 * LoginActivity, submits the sign-in the web page would send, hands the redirect to the page's web
 * view client, feeds the page's result back to LoginActivity and opens the MainActivity it starts.
 * It then draws frames until the seeded texts and the red picture show, and writes the window and
 * texts out.
 */
package com.fenbevex.calreno

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import com.fenbevex.calreno.components.login.LoginActivity
import com.fenbevex.calreno.components.login.LoginWebViewActivity
import com.fenbevex.calreno.db.AppDatabase
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.time.Duration
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ServerUsers
import server.resumeComposeDispatchers
import server.SocialServer
import server.composeNodes
import server.composeTexts
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * The start's second form: a user of the server logs in through the login screens, and the main screen opens on
 * the home timeline. With -Dcalreno.server=host:port it uses that running stand-in as it is (-Dcalreno.user names
 * the user, alice by default); without, it starts one where bob and carol post a status with media, one with a
 * content warning, a poll and a quote through its API, and alice follows them. It leaves the window in
 * target/start-home.png and the texts it shows in target/start-home.txt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartHomeTest {
    private val given = System.getProperty("calreno.server")
    /**
     * A server is started and published only when none was given; address then reads back
     * whichever one is in use.
     */
    private val server = if (given == null) SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) } else null
    private val address = System.getProperty("calreno.server")!!
    private val http = OkHttpClient.Builder().followRedirects(false)
        .proxy(Proxy(Proxy.Type.HTTP, InetSocketAddress(address.substringBefore(':'), address.substringAfter(':').toInt()))).build()

    /** Compose's main-thread dispatchers outlive the tests; one an earlier test left waiting is sent on. */
    @Before
    fun resume() = resumeComposeDispatchers()

    @After
    fun stop() {
        if (server != null) {
            System.clearProperty("calreno.server")
            server.stop()
        }
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables()
    }

    /**
     * Returns the Location header when there is one, as for the authorize redirect, otherwise the
     * body; use closes the response either way.
     */
    private fun post(path: String, token: String?, body: RequestBody): String {
        val request = Request.Builder().url("http://localhost/$path").post(body)
        if (token != null) request.header("Authorization", "Bearer $token")
        http.newCall(request.build()).execute().use { return it.header("Location") ?: it.body.string() }
    }

    private fun post(path: String, token: String?, vararg fields: Pair<String, String>) =
        post(path, token, FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build())

    /**
     * Value of the first "name":"value" pair in the JSON; \w+ stops at any character other than
     * letters, digits and underscore.
     */
    private fun field(json: String, name: String) = Regex("\"$name\":\"(\\w+)\"").find(json)!!.groupValues[1]

    private fun token(username: String) = ServerUsers.token(address, username)

    /** A PNG picture of eight pixels square in [color]. */
    private fun png(color: Int) = java.io.ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray().toRequestBody("image/png".toMediaType())

    private fun seed() {
        val bob = token("bob")
        val carol = token("carol")
        // bob gives his avatar (a blue square); carol and alice keep the server's plain one.
        val avatar = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("avatar", "bob.png", png(0xFF1E88E5.toInt())).build()
        http.newCall(Request.Builder().url("http://localhost/api/v1/accounts/update_credentials").patch(avatar)
            .header("Authorization", "Bearer $bob").build()).execute().close()
        // The first status is kept so carol can quote it and so bob's account id can be read from
        // it.
        val first = post("api/v1/statuses", bob, "status" to "Lunch today")
        val file = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "square.png", png(android.graphics.Color.RED))
            .addFormDataPart("description", "eight red pixels").build()
        // The upload to api/v2/media comes first; its id attaches the red picture, whose
        // description pictureShown later looks for.
        post("api/v1/statuses", bob, "status" to "Look at this", "media_ids[]" to field(post("api/v2/media", bob, file), "id"))
        post("api/v1/statuses", carol, "status" to "the ending", "spoiler_text" to "film spoilers")
        // Repeated poll[options][] fields give two options, tea and coffee; FormBody keeps both
        // pairs.
        post("api/v1/statuses", bob, "status" to "Which one?", "poll[options][]" to "tea", "poll[options][]" to "coffee", "poll[expires_in]" to "3600")
        val quote = post("api/v1/statuses", carol, "status" to "So true", "quoted_status_id" to field(first, "id"))
        val alice = token("alice")
        // Follows bob and carol: each one's account id is the first id after the "account": key of
        // their status.
        for (status in listOf(first, quote)) post("api/v1/accounts/${field(status.substringAfter("\"account\":"), "id")}/follow", alice)
    }

    private fun texts(view: View) = composeTexts(view)

    /**
     * Advances the looper 20 ms and draws the whole root into a throwaway bitmap, then sleeps 5 ms
     * before the next frame.
     */
    private fun frame(root: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        Thread.sleep(5)
    }

    /** Whether bob's picture is drawn: its middle pixel is red. */
    private fun pictureShown(root: View): Boolean {
        // The picture's node is found by its content description; no such node yet means not
        // shown.
        val node = composeNodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("eight red pixels") } ?: return false
        val middle = node.boundsInWindow.center
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        // Samples the freshly drawn window at the node's centre in window coordinates, which is
        // red only once the image itself is drawn.
        return picture.getPixel(middle.x.toInt(), middle.y.toInt()) == android.graphics.Color.RED
    }

    /**
     * Up to 1000 tries, each advancing the looper 10 ms and sleeping 5 ms; returns the first
     * non-null value.
     */
    private fun <T> await(what: String, value: () -> T?): T {
        repeat(1000) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun aUserWhoLogsInSeesTheHomeTimeline() {
        // A given server is used as it is, without seeding.
        if (server != null) seed()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.domainEditText.setText("localhost")
        login.binding.loginButton.performClick()
        // LoginActivity starts the web page for a result; await returns that recorded intent.
        val pageIntent = await("the authorize page") { shadowOf(login).nextStartedActivityForResult?.intent }
        val page = Robolectric.buildActivity(LoginWebViewActivity::class.java, pageIntent).setup().get()
        // The user signs in on the server's page; the page redirects to the app with a code.
        val pageUrl = Uri.parse(shadowOf(page.binding.webView).lastLoadedUrl)
        // Every query field of the page's URL is sent back with a username, calreno.user or alice,
        // as the form would send it.
        val form = pageUrl.queryParameterNames.map { it to pageUrl.getQueryParameter(it)!! } + ("username" to System.getProperty("calreno.user", "alice"))
        // With redirects off, post returns the Location, the app address carrying the code.
        val location = post("oauth/authorize", null, *form.toTypedArray())
        // Handing that address to the page's own web view client lets the page react as on a real
        // redirect and set the result read below.
        page.binding.webView.webViewClient.shouldOverrideUrlLoading(page.binding.webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(location)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // The page's result code and intent are delivered to LoginActivity as the answer to its
        // request.
        shadowOf(login).receiveResult(pageIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        // Started activities other than MainActivity are skipped until MainActivity shows up.
        val mainIntent = await("the main screen") { shadowOf(login).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }

        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().visible().get()
        val root = main.window.decorView
        var shown = emptyList<String>()
        // With its own stand-in it draws until the seeded posts show (a minute at most); with another server, 500 frames.
        val wanted = listOf("So true", "Lunch today", "Which one?", "film spoilers", "Look at this")
        val deadline = System.nanoTime() + Duration.ofMinutes(1).toNanos()
        var frames = 0
        do {
            frame(root)
            shown = texts(root)
            frames++
        } while ((if (server != null) !shown.containsAll(wanted) || !pictureShown(root) else frames < 500) && System.nanoTime() < deadline)
        // Files go to calreno.target, target by default; the directory has to exist already, as
        // outputStream does not create it.
        val target = System.getProperty("calreno.target", "target")
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        File(target, "start-home.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(target, "start-home.txt").writeText(shown.joinToString("\n"))
        if (server != null) {
            // Only a seeded run asserts, since what a given server holds is not known here.
            assertTrue(shown.toString(), shown.containsAll(wanted))
        }
    }
}
