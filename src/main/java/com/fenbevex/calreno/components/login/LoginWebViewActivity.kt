package com.fenbevex.calreno.components.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.login.LoginRequest
import app.login.LoginResult
import app.login.LoginState
import app.network.NetworkModule
import app.ui.listener.ListenerAdapter
import com.fenbevex.calreno.R
import databinding.ActivityLoginWebViewBinding
import kotlinx.coroutines.launch
import login.InstanceRulesViewModel
import network.MastodonApi

/**
 * Shows the server's authorize page in a web view and ends when the page redirects to the app's
 * redirect address: with the code, or with the error the server gave. Back leaves it cancelled.
 * Its view model asks the server for its rules (the rules button shows them) and keeps the page's
 * state (loginState).
 */
class LoginWebViewActivity : AppCompatActivity() {
    lateinit var binding: ActivityLoginWebViewBinding

    val viewModel: InstanceRulesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory {
            initializer { InstanceRulesViewModel(NetworkModule.create(MastodonApi::class.java, null)) }
        })[InstanceRulesViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The page keeps clear of the keyboard and navigation bar (ListenerAdapter kind 2).
        ViewCompat.setOnApplyWindowInsetsListener(binding.container, ListenerAdapter(2, this))
        title = intent.getStringExtra(EXTRA_DOMAIN)
        val redirectUri = intent.getStringExtra(EXTRA_REDIRECT_URI).orEmpty()
        intent.getStringExtra(EXTRA_DOMAIN)?.let { viewModel.load(it) }
        // The rules button shows while the server has rules, and opens the latest (api/instance/SuspendLambda case 2).
        lifecycleScope.launch { viewModel.owner.collect(api.instance.SuspendLambda(2, this@LoginWebViewActivity, viewModel)) }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                onRedirect(request.url, redirectUri)

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                viewModel.loginState.value = LoginState.Loading
            }

            override fun onPageFinished(view: WebView, url: String?) {
                if (viewModel.loginState.value == LoginState.Loading) viewModel.loginState.value = LoginState.Loaded
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) viewModel.loginState.value = LoginState.Failed(error.description.toString())
            }
        }
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    /** A load of the redirect address ends the screen with what it carries; any other page loads. */
    private fun onRedirect(uri: Uri, redirectUri: String): Boolean {
        if (!uri.toString().startsWith(redirectUri)) return false
        val result = Intent()
        uri.getQueryParameter("code")?.let { result.putExtra(EXTRA_CODE, it) }
        (uri.getQueryParameter("error_description") ?: uri.getQueryParameter("error"))?.let { result.putExtra(EXTRA_ERROR, it) }
        setResult(Activity.RESULT_OK, result)
        finish()
        return true
    }

    /** The server's rules, in a dialog titled with the server's name; a bullet before each (ActionDispatcher kind 8). */
    @Suppress("UNCHECKED_CAST")
    fun showRules(viewModel: InstanceRulesViewModel, rules: List<*>) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.title_instance_rules, viewModel.domain))
            .setMessage(rules.joinToString("\n\n", transform = app.core.ActionDispatcher(8) as (Any?) -> CharSequence))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Opens the authorize page of a LoginRequest and reads how it ended. */
    class OAuthLogin : ActivityResultContract<LoginRequest, LoginResult>() {
        override fun createIntent(context: Context, input: LoginRequest): Intent =
            Intent(context, LoginWebViewActivity::class.java)
                .putExtra(EXTRA_DOMAIN, input.domain)
                .putExtra(EXTRA_URL, input.url.toString())
                .putExtra(EXTRA_REDIRECT_URI, input.redirectUri.toString())

        override fun parseResult(resultCode: Int, intent: Intent?): LoginResult {
            val code = intent?.getStringExtra(EXTRA_CODE)
            val error = intent?.getStringExtra(EXTRA_ERROR)
            return when {
                resultCode != Activity.RESULT_OK -> LoginResult.Cancelled
                code != null -> LoginResult.Success(code)
                error != null -> LoginResult.Failure(error)
                else -> LoginResult.Cancelled
            }
        }
    }

    private companion object {
        const val EXTRA_DOMAIN = "domain"
        const val EXTRA_URL = "url"
        const val EXTRA_REDIRECT_URI = "redirectUri"
        const val EXTRA_CODE = "code"
        const val EXTRA_ERROR = "error"
    }
}
