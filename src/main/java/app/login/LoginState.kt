package app.login

/** What the authorize page in LoginWebViewActivity's web view is doing. */
sealed interface LoginState {
    /** A page is loading. */
    data object Loading : LoginState

    /** The page has loaded. */
    data object Loaded : LoginState

    /** The page could not be loaded: the web view's description of why. */
    data class Failed(val description: String) : LoginState
}
