/*
 * Registers the app with a server, stores the returned client credentials, and sends the user to
 * that server's OAuth authorization page. `registerApp` needs the server's credentials before it
 * can build the authorize URL. It then chooses between a `LoginRequest` through custom tabs and a
 * plain `openUri` call, based on `highlighted`. On failure it re-enables the login UI instead of
 * navigating. Two top-level helpers sit beside it: one animates an alpha value, and one publishes
 * a preference change as a notification followed by an event.
 */
package app.calreno.tasks

import android.net.Uri
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import browser.openUri
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.login.LoginActivity
import com.fenbevex.calreno.entity.AppCredentials
import events.PreferenceChangedEvent
import sync.SettingsRepository
import ui.backhandler.PreferenceKeyUpdater
import app.login.LoginRequest
import urls.toScheme

class LoginCoroutine(
    private val activity: LoginActivity,
    private val domain: String,
    private val highlighted: Boolean,
) {
    suspend fun registerApp() {
        // The scope string here must match the `scope` parameter of the authorize URL below; both
        // are "read write follow push".
        val credentials = activity.mastodonApi.authenticateApp(
            domain,
            activity.getString(R.string.app_name),
            activity.oauthRedirectUri(),
            "read write follow push",
            activity.getString(R.string.calreno_website),
        )
        val error = credentials.error
        if (error == null) {
            // The cast relies on `value` being `AppCredentials` whenever `error` is null.
            val creds = credentials.value as AppCredentials
            // The domain, client id and secret are written before the authorization page opens, so
            // they are stored by the time the user leaves the app; `apply()` does not wait for the
            // write to finish.
            activity.preferences
                .edit()
                .putString(
                    "domain",
                    domain,
                )
                .putString(
                    "clientId",
                    creds.clientId,
                )
                .putString(
                    "clientSecret",
                    creds.clientSecret,
                )
                .apply()

            // Builds the authorize URL, for example `<scheme>://example.social/oauth/authorize`
            // with `client_id`, `redirect_uri`, `response_type=code` and `scope`. The redirect URI
            // must equal the one given at registration.
            val authorizeUrl = Uri.Builder()
                .scheme(domain.toScheme())
                .authority(domain)
                .path("oauth/authorize")
                .appendQueryParameter(
                    "client_id",
                    creds.clientId,
                )
                .appendQueryParameter(
                    "redirect_uri",
                    activity.oauthRedirectUri(),
                )
                .appendQueryParameter(
                    "response_type",
                    "code",
                )
                .appendQueryParameter(
                    "scope",
                    "read write follow push",
                )
                .build()

            // When `highlighted` is true, a `LoginRequest` carries the domain, the URL and the
            // parsed redirect URI; otherwise only the URL is opened.
            if (highlighted) {
                activity.customTabs.launch(LoginRequest(domain, authorizeUrl, Uri.parse(activity.oauthRedirectUri())))
            } else {
                activity.openUri(authorizeUrl)
            }
        } else {
            // The failure path undoes the loading state, so the user can edit the domain and
            // retry.
            activity.binding.loginButton.isEnabled = true
            activity.binding.domainInputLayout.setError(activity.getString(R.string.error_failed_app_registration))
            activity.setLoading(false)
            Log.e(
                "LoginActivity",
                Log.getStackTraceString(error),
            )
        }
    }
}

/**
 * Suspends until the animation toward 1.0 (highlighted) or 0.8 finishes or is cancelled.
 */
suspend fun fadeAlpha(animatable: Animatable<Float, *>, highlighted: Boolean, spec: AnimationSpec<Float>) {
    val alpha = if (highlighted) 1.0f else 0.8f
    animatable.animateTo(alpha, spec)
}

/**
 * The notification is sent first and the `PreferenceChangedEvent` is dispatched only after `send`
 * returns.
 */
suspend fun registerRules(settings: SettingsRepository, key: String, value: Boolean) {
    settings.notifications.send(
        settings.owner,
        PreferenceKeyUpdater(
            key,
            value,
            1,
        ),
    )
    settings.events.dispatch(PreferenceChangedEvent(key))
}
