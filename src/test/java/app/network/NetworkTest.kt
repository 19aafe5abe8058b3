/*
 * Runs the app's own network client end to end against a SocialServer that starts once for the
 * whole class, on a port the system chooses. The server's address goes into the "calreno.server"
 * system property before any test runs. The login test registers an app, signs in through signIn
 * as a browser would, exchanges the code for a token and verifies it. The upload test takes its
 * active account from the shared database and streams a content URI while recording progress in a
 * channel. Each API result carries its success in i and its failure in a(), so errors are checked
 * as values, not caught.
 */
package app.network

import accounts.AccountManager
import android.net.Uri
import com.fenbevex.calreno.TabData
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.AccessToken
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.AppCredentials
import com.fenbevex.calreno.entity.Error
import com.fenbevex.calreno.settings.QuotePolicy
import common.ProgressEvent
import db.AccountEntity
import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.runBlocking
import model.Visibility
import network.MastodonApi
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody.Part
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import server.SocialServer

/** The app's own client (NetworkModule, AuthInterceptor, the API interfaces) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    companion object {
        /**
         * The same redirect URI must be sent when the app registers, when the authorize form is
         * posted and when the code is exchanged.
         */
        private const val REDIRECT = "calreno-oauth://com.fenbevex.calreno"
        private lateinit var server: SocialServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the operating system pick a free port, so address() is the only place
            // the real port can be read.
            server = SocialServer.start(0)
            System.setProperty("calreno.server", server.address())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // The property is cleared before the server stops, so nothing later in the same
            // process can pick up an address that no longer answers.
            System.clearProperty("calreno.server")
            server.stop()
        }
    }

    /** What the user does in the browser: sign in on the authorize page, which redirects with a code. */
    private fun signIn(clientId: String, username: String): String {
        val form = FormBody.Builder().add("client_id", clientId).add("redirect_uri", REDIRECT)
            .add("response_type", "code").add("scope", "read write follow push").add("username", username).build()
        // Redirects are turned off so the 3xx response and its Location header come back as they
        // are, instead of being followed to the custom scheme.
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        browser.newCall(Request.Builder().url("http://${server.address()}/oauth/authorize").post(form).build()).execute().use {
            // The !! fails the test if the redirect carries no code parameter.
            return Uri.parse(it.header("Location")).getQueryParameter("code")!!
        }
    }

    @Test
    fun loginBeforeAnyAccountGetsATokenThatVerifiesAndTheServersErrorsReachTheCaller() = runBlocking {
        // With a null account, each call names its domain itself, here "localhost".
        val api = NetworkModule.create(MastodonApi::class.java, null)
        val app = api.authenticateApp("localhost", "Calreno", REDIRECT, "read write follow push", "https://calreno.example")
        // The cast fails the test if the registration came back as a failure.
        val credentials = app.i as AppCredentials
        val code = signIn(credentials.clientId, "alice")
        val token = api.fetchOAuthToken("localhost", credentials.clientId, credentials.clientSecret, REDIRECT, code, "authorization_code")
        val verified = api.verifyToken("Bearer ${(token.i as AccessToken).accessToken}", "localhost")
        assertTrue(verified.b())
        assertEquals(Visibility.PUBLIC, (verified.i as Account).source!!.privacy)

        // A code buys one token: the second exchange fails with the server's error body.
        val again = api.fetchOAuthToken("localhost", credentials.clientId, credentials.clientSecret, REDIRECT, code, "authorization_code")
        // A failed exchange is returned in a() as an HttpException, which still holds the server's
        // response.
        val error = again.a() as HttpException
        assertEquals(400, error.code())
        assertEquals("invalid_grant", NetworkModule.moshi.adapter(Error::class.java).fromJson(error.response()!!.errorBody()!!.string())!!.error)
        // The client secret is sent as a bearer token, and it must be rejected with 401.
        assertEquals(401, (api.verifyToken("Bearer ${credentials.clientSecret}", "localhost").a() as HttpException).code())
        // An app without a redirect URI is refused, and the failure is a value, not a throw.
        assertEquals(422, (api.authenticateApp("localhost", "Calreno", "", "read", "").a() as HttpException).code())
    }

    @Test
    fun uploadAsTheActiveAccountSendsTheFileWithItsTokenAndReportsProgress() = runBlocking {
        val api = NetworkModule.create(MastodonApi::class.java, null)
        val credentials = api.authenticateApp("localhost", "Calreno", REDIRECT, "read write", "").i as AppCredentials
        val token = api.fetchOAuthToken("localhost", credentials.clientId, credentials.clientSecret, REDIRECT,
            signIn(credentials.clientId, "bob"), "authorization_code").i as AccessToken
        // The process's database is shared with other tests: this one starts and ends it empty.
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        // Rows left by other tests are removed so that the account inserted next is the only one
        // AccountManager can choose.
        db.clearAllTables()
        db.accountDao.insertOrReplace(account("localhost", token.accessToken))
        val active = AccountManager(db).activeAccount
        // The active entity has already been read into memory, so emptying the tables again leaves
        // the database clean without affecting the upload.
        db.clearAllTables()

        // The values wrap every 256 bytes, so a stored copy that is misordered or cut short fails
        // the byte-for-byte comparison.
        val bytes = ByteArray(20000) { it.toByte() }
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val uri = Uri.parse("content://com.fenbevex.calreno.fileprovider/cache/photo.png")
        // Robolectric's shadow resolver returns this stream for the URI, so no real provider has
        // to exist.
        shadowOf(resolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        // An unlimited buffer means progress sends never suspend while the body is being written.
        val progress = Channel<ProgressEvent>(Channel.UNLIMITED)
        val body = ContentUriRequestBody("image/png".toMediaType(), bytes.size.toLong(), resolver, uri,
            Pair(progress, Ref.IntRef().apply { element = -1 }))
        val response = NetworkModule.create(MediaUploadApi::class.java, active)
            .uploadMedia(Part.createFormData("file", "photo.png", body), Part.createFormData("description", "a photo"), null)

        assertEquals(200, response.code())
        // The channel is closed first, because toList only returns once the channel is closed.
        progress.close()
        assertEquals(listOf(40, 81, 100), progress.toList().map { it.percentage })
        // The server's stored copy is fetched by id with a plain client, so it can be compared
        // with what was sent.
        val stored = OkHttpClient().newCall(Request.Builder().url("http://${server.address()}/media/${response.body()!!.id}").build()).execute()
        assertArrayEquals(bytes, stored.body.bytes())
    }

    @Test
    fun aCallBeforeLoginWithoutADomainIsRefusedWithoutReachingTheServer() = runBlocking {
        val response = NetworkModule.create(MediaUploadApi::class.java, null)
            .uploadMedia(Part.createFormData("file", "a.png", "x".toRequestBody()), null, null)
        // The server would answer 401 with an error body; the local refusal is an empty 400.
        assertEquals(400, response.code())
        assertEquals("", response.errorBody()!!.string())
        // The host on the recorded request shows that the call was answered locally and never sent
        // to the server's address.
        assertEquals("dummy.placeholder", response.raw().request.url.host)
    }

    /**
     * Only the domain and the token change; every other field is fixed so that the account behaves
     * the same in each test.
     */
    private fun account(domain: String, token: String) = AccountEntity(0, domain, token, null, null, true, "1", "bob", "Bob",
        "", "", "", true, true, true, true, true, true, true, true, true, true, true, true, true, true,
        Visibility.PUBLIC, 1, false, "", QuotePolicy.PUBLIC, false, false, true, "0", "0",
        listOf(), listOf(TabData("Home")), setOf(), "read write", "", 0, 0, false, false, true, true, true)
}
