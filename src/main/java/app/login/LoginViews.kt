package app.login

import android.widget.ProgressBar
import android.widget.TextView
import android.webkit.WebView
import util.visible

/** The views of the authorize page screen that show its LoginState. */
class LoginViews(
    @JvmField val progress: ProgressBar,
    @JvmField val error: TextView,
    @JvmField val webView: WebView,
) {
    /** The progress while a page loads; on a failure, [message] in place of the page. */
    fun show(state: LoginState, message: String?) {
        progress.visible(state == LoginState.Loading)
        error.visible(state is LoginState.Failed)
        error.text = message
        webView.visible(state !is LoginState.Failed)
    }
}
