package server

import android.net.Uri
import app.network.NetworkModule
import com.fenbevex.calreno.entity.AccessToken
import com.fenbevex.calreno.entity.AppCredentials
import com.fenbevex.calreno.entity.Attachment
import kotlinx.coroutines.runBlocking
import network.MastodonApi
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** What another user of the server stand-in does in a browser: registers an app, signs in, trades the code for a token. */
object ServerUsers {
    private val http = OkHttpClient.Builder().followRedirects(false).build()

    /** A form posted to the stand-in, as [token]'s user when given. */
    fun post(address: String, path: String, token: String?, vararg fields: Pair<String, String>): okhttp3.Response {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url("http://$address/$path").post(form)
        return http.newCall((if (token == null) request else request.header("Authorization", "Bearer $token")).build()).execute()
    }

    private fun post(address: String, path: String, vararg fields: Pair<String, String>): String =
        post(address, path, null, *fields).use { it.header("Location") ?: it.body.string() }

    private fun field(json: String, name: String) = Regex("\"$name\":\"(\\w+)\"").find(json)!!.groupValues[1]

    /** The "id" the stand-in's JSON answer [json] gives first. */
    fun id(json: String) = field(json, "id")

    /** What the stand-in answers [token]'s user on GET [path]. */
    fun get(address: String, path: String, token: String): String =
        http.newCall(Request.Builder().url("http://$address/$path").header("Authorization", "Bearer $token").build()).execute().body.string()

    /** [token]'s user locks the account: follows wait for an answer (PATCH api/v1/accounts/update_credentials). */
    fun lockAccount(address: String, token: String) {
        http.newCall(Request.Builder().url("http://$address/api/v1/accounts/update_credentials")
            .patch(FormBody.Builder().add("locked", "true").build()).header("Authorization", "Bearer $token").build()).execute().close()
    }

    @JvmStatic
    fun token(address: String, username: String): String {
        val app = post(address, "api/v1/apps", "client_name" to "web", "redirect_uris" to "urn:x")
        val code = post(address, "oauth/authorize", "client_id" to field(app, "client_id"), "redirect_uri" to "urn:x",
            "response_type" to "code", "username" to username).substringAfter("code=")
        return field(post(address, "oauth/token", "client_id" to field(app, "client_id"), "client_secret" to field(app, "client_secret"),
            "redirect_uri" to "urn:x", "code" to code, "grant_type" to "authorization_code"), "access_token")
    }

    /** The app's own sign-in for [username]: it registers through its API, the user signs in on the authorize page, the app trades the code. */
    fun appToken(address: String, username: String, scope: String): String = runBlocking {
        val redirect = "calreno-oauth://com.fenbevex.calreno"
        val api = NetworkModule.create(MastodonApi::class.java, null)
        val app = api.authenticateApp("localhost", "Calreno", redirect, scope, "").i as AppCredentials
        val code = Uri.parse(post(address, "oauth/authorize", "client_id" to app.clientId, "redirect_uri" to redirect,
            "response_type" to "code", "scope" to scope, "username" to username)).getQueryParameter("code")!!
        (api.fetchOAuthToken("localhost", app.clientId, app.clientSecret, redirect, code, "authorization_code").i as AccessToken).accessToken
    }

    /** [username] uploads [bytes] (as [mime]) with [description] through POST api/v2/media; the attachment the server answers. */
    fun upload(address: String, username: String, bytes: ByteArray, mime: String, type: Attachment.Type, description: String? = null): Attachment {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "upload", bytes.toRequestBody(mime.toMediaType()))
            .apply { if (description != null) addFormDataPart("description", description) }.build()
        val request = Request.Builder().url("http://$address/api/v2/media").header("Authorization", "Bearer " + token(address, username)).post(form).build()
        val json = http.newCall(request).execute().use { check(it.code == 200) { "upload refused: ${it.code}" }; it.body.string() }
        val field = { name: String -> Regex("\"$name\":\"([^\"]*)\"").find(json)!!.groupValues[1] }
        return Attachment(field("id"), field("url"), type = type, description = description)
    }
}
