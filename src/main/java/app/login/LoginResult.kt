package app.login

/** How the authorize page ended: with a code, with an error from the server, or left by the user. */
sealed class LoginResult {
    data class Success(val code: String) : LoginResult()

    data class Failure(val message: String) : LoginResult()

    object Cancelled : LoginResult()
}
