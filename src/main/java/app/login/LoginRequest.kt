package app.login

import android.net.Uri

/** What the authorize page needs: the server, the page's address and the redirect that ends it. */
data class LoginRequest(val domain: String, val url: Uri, val redirectUri: Uri)
