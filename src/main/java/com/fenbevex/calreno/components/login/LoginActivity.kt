package com.fenbevex.calreno.components.login

import accounts.AccountManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import app.calreno.tasks.LoginCoroutine
import app.calreno.tasks.loginFlow
import app.login.LoginRequest
import app.login.LoginResult
import app.network.NetworkModule
import app.ui.listener.ListenerAdapter
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.MainActivity
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.AccessToken
import databinding.ActivityLoginBinding
import kotlinx.coroutines.launch
import network.MastodonApi

/**
 * Logs in to a server: registers the app there (LoginCoroutine), opens its authorize page in
 * LoginWebViewActivity, exchanges the code the page hands back for a token (loginFlow), verifies
 * it, saves the account as the active one and opens the main screen. LOGIN_MODE 1 (from the
 * drawer's "add account") adds another account the same way.
 */
class LoginActivity : AppCompatActivity() {
    lateinit var binding: ActivityLoginBinding

    val accountManager: AccountManager
        get() = (application as CalrenoApplication).accountManager

    /** Before login no account's server is known: each call names its server in the domain header. */
    val mastodonApi: MastodonApi by lazy { NetworkModule.create(MastodonApi::class.java, null) }

    val preferences: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(this) }

    /** The authorize page's outcome goes to ListenerAdapter kind 1: the code, the error, or a cancel. */
    @Suppress("UNCHECKED_CAST")
    val customTabs: ActivityResultLauncher<LoginRequest> =
        registerForActivityResult(LoginWebViewActivity.OAuthLogin(), ListenerAdapter(1, this) as ActivityResultCallback<LoginResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loginButton.setOnClickListener { onLoginClick() }
    }

    /** The address the authorize page sends the code to; the app registers it with the server. */
    fun oauthRedirectUri(): String = "$OAUTH_SCHEME://$packageName"

    private fun onLoginClick() {
        val domain = canonicalDomain(binding.domainEditText.text?.toString().orEmpty())
        if (domain == null) {
            binding.domainInputLayout.error = getString(R.string.error_invalid_domain)
            return
        }
        binding.domainInputLayout.error = null
        binding.loginButton.isEnabled = false
        setLoading(true)
        lifecycleScope.launch { LoginCoroutine(this@LoginActivity, domain, true).registerApp() }
    }

    fun onLoginCode(code: String) {
        val domain = preferences.getString("domain", null)
        val clientId = preferences.getString("clientId", null)
        val clientSecret = preferences.getString("clientSecret", null)
        if (domain == null || clientId == null || clientSecret == null) {
            onLoginError(getString(R.string.error_retrieving_oauth_token))
            return
        }
        setLoading(true)
        lifecycleScope.launch { loginFlow(this@LoginActivity, domain, clientId, clientSecret, code) }
    }

    fun onLoginError(message: String) {
        setLoading(false)
        binding.domainInputLayout.error = getString(R.string.error_authorization_denied, message)
    }

    /** Verifies the token with the server, saves the account as the active one and opens the main screen. */
    suspend fun fetchAccountDetails(token: AccessToken, domain: String, clientId: String, clientSecret: String) {
        mastodonApi.verifyToken("Bearer ${token.accessToken}", domain).fold(
            { account ->
                accountManager.addAccount(token.accessToken, domain, clientId, clientSecret, OAUTH_SCOPES, account)
                startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            },
            {
                setLoading(false)
                binding.domainInputLayout.error = getString(R.string.error_loading_account_details)
            },
        )
    }

    fun setLoading(loading: Boolean) {
        binding.loginProgress.visibility = if (loading) View.VISIBLE else View.GONE
        binding.loginButton.isEnabled = !loading
        binding.domainInputLayout.isEnabled = !loading
    }

    companion object {
        /** Read by code that only needs the class initialised (R8's class-init marker). */
        @JvmField
        var CLASS_FLAGS = 0

        const val OAUTH_SCHEME = "calreno-oauth"
        const val OAUTH_SCOPES = "read write follow push"

        /** The server's host as the user typed it, trimmed and in lower case; null when nothing was typed. */
        @JvmStatic
        fun canonicalDomain(input: String): String? = input.trim().lowercase().takeIf { it.isNotEmpty() }
    }
}
