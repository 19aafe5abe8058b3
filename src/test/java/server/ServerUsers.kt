package server

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/** What another user of the server stand-in does in a browser: registers an app, signs in, trades the code for a token. */
object ServerUsers {
    private val http = OkHttpClient.Builder().followRedirects(false).build()

    private fun post(address: String, path: String, vararg fields: Pair<String, String>): String {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        http.newCall(Request.Builder().url("http://$address/$path").post(form).build()).execute().use {
            return it.header("Location") ?: it.body.string()
        }
    }

    private fun field(json: String, name: String) = Regex("\"$name\":\"(\\w+)\"").find(json)!!.groupValues[1]

    @JvmStatic
    fun token(address: String, username: String): String {
        val app = post(address, "api/v1/apps", "client_name" to "web", "redirect_uris" to "urn:x")
        val code = post(address, "oauth/authorize", "client_id" to field(app, "client_id"), "redirect_uri" to "urn:x",
            "response_type" to "code", "username" to username).substringAfter("code=")
        return field(post(address, "oauth/token", "client_id" to field(app, "client_id"), "client_secret" to field(app, "client_secret"),
            "redirect_uri" to "urn:x", "code" to code, "grant_type" to "authorization_code"), "access_token")
    }
}
