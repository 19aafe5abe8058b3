/*
 * Walks the OAuth login from LoginActivity to MainActivity against a SocialServer. The domain
 * typed on the login screen leads to the authorize page in LoginWebViewActivity. The test posts
 * that page's sign-in form itself, then hands the redirect to the WebView's client as if the page
 * had navigated there. Each test gets a new server, whose address travels in the "calreno.server"
 * property. The database is cleared both before and after each test, so no account is left over. A
 * second test covers an empty domain and a server that is not listening.
 */
package com.fenbevex.calreno.components.login

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.MainActivity
import com.fenbevex.calreno.R
import com.fenbevex.calreno.db.AppDatabase
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.SocialServer

/** Logging in from LoginActivity against the server stand-in; the test plays the user on the authorize page. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: SocialServer

    @Before
    fun start() {
        server = SocialServer.start(0)
        System.setProperty("calreno.server", server.address())
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables()
    }

    @After
    fun stop() {
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables()
    }

    /**
     * idle() runs every task due at the current looper time without moving the clock. Up to 500
     * rounds give at least 5 s of sleep before the wait fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** What the user does on the authorize page: sign in by name; the page redirects with a code. */
    private fun signIn(pageUrl: String, username: String): String {
        // Every query parameter of the page URL is sent back as a form field, together with the
        // user name.
        val page = Uri.parse(pageUrl)
        val form = FormBody.Builder()
        for (name in page.queryParameterNames) form.add(name, page.getQueryParameter(name)!!)
        form.add("username", username)
        val address = server.address()
        // followRedirects(false) keeps the redirect response, so its Location (with the code) can
        // be returned. The proxy sends every request to the server's host and port, split at the
        // colon, whatever host the page URL names.
        val browser = OkHttpClient.Builder().followRedirects(false)
            .proxy(Proxy(Proxy.Type.HTTP, InetSocketAddress(address.substringBefore(':'), address.substringAfter(':').toInt()))).build()
        browser.newCall(Request.Builder().url(pageUrl.substringBefore('?')).post(form.build()).build()).execute().use {
            return it.header("Location")!!
        }
    }

    /**
     * Calls the activity's WebViewClient directly with a request for a main-frame GET redirect to
     * location, and returns the client's decision.
     */
    private fun redirect(webView: WebView, location: String) = webView.webViewClient.shouldOverrideUrlLoading(
        webView,
        object : WebResourceRequest {
            override fun getUrl() = Uri.parse(location)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        },
    )

    @Test
    fun loginThroughTheAuthorizePageSavesTheActiveAccountAndOpensTheMainScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Spaces and capitals are typed on purpose; the saved account must end up with the domain
        // "localhost".
        login.binding.domainEditText.setText(" LocalHost ")
        login.binding.loginButton.performClick()
        var pageIntent: android.content.Intent? = null
        waitFor { shadowOf(login).nextStartedActivityForResult?.intent?.also { pageIntent = it } != null }
        // Throws away the page launch from the plain started-activity queue, so that the wait
        // below finds the MainActivity intent.
        shadowOf(login).nextStartedActivity

        val page = Robolectric.buildActivity(LoginWebViewActivity::class.java, pageIntent).setup().get()
        val pageUrl = shadowOf(page.binding.webView).lastLoadedUrl
        assertEquals("/oauth/authorize", Uri.parse(pageUrl).path)
        redirect(page.binding.webView, signIn(pageUrl, "alice"))
        // Handling the redirect is expected to set RESULT_OK on the page.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        // The page's result and data are handed back to the login screen, as the system would on
        // return.
        shadowOf(login).receiveResult(pageIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        var next: android.content.Intent? = null
        waitFor { shadowOf(login).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val account = (login.application as CalrenoApplication).accountManager.activeAccount!!
        assertEquals("localhost" to "alice", account.domain to account.username)
    }

    @Test
    fun aServerThatRefusesTheAppOrAnEmptyDomainShowsTheErrorOnTheDomainField() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.loginButton.performClick()
        // An empty domain is refused at once, before any request is made.
        assertEquals(login.getString(R.string.error_invalid_domain), login.binding.domainInputLayout.error)

        // A server that is started and then stopped leaves an address where nothing answers.
        val closed = SocialServer.start(0)
        closed.stop()
        System.setProperty("calreno.server", closed.address())
        login.binding.domainEditText.setText("localhost")
        login.binding.loginButton.performClick()
        waitFor { login.binding.domainInputLayout.error != null }
        assertEquals(login.getString(R.string.error_failed_app_registration), login.binding.domainInputLayout.error)
        // After the failure the button is enabled again, so the user can retry.
        assertEquals(true, login.binding.loginButton.isEnabled)
    }
}
