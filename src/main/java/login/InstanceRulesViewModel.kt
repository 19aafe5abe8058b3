package login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calreno.tasks.RulesLoader
import app.login.LoginState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.MastodonApi

/**
 * The rules of the server the user is about to sign in to, shown before signing in: [owner] holds
 * their texts, empty until the server has given them (the login screen hides its rules button
 * while it is empty). RulesLoader fills it (it names this class ListHolder). It is the view model of
 * LoginWebViewActivity, which also keeps the state of its authorize page here ([loginState]).
 */
class InstanceRulesViewModel(
    /** The API the rules are asked through (a call that names a domain needs no account). */
    @JvmField val client: MastodonApi,
) : ViewModel() {
    @JvmField
    val owner = MutableStateFlow<List<String>>(emptyList())

    /** What the authorize page is doing: loading, loaded, or failed to load. */
    @JvmField
    val loginState = MutableStateFlow<LoginState>(LoginState.Loading)

    /** The server whose rules were last asked for. */
    var domain: String? = null
        private set

    /** Asks the server at [domain] for its rules; on failure the rules shown stay as they were. */
    fun load(domain: String) {
        this.domain = domain
        viewModelScope.launch { RulesLoader(this@InstanceRulesViewModel, domain).load() }
    }
}
