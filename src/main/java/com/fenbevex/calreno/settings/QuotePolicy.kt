package com.fenbevex.calreno.settings

/** Who may quote the user's posts; value is the form the server and the account table use. */
enum class QuotePolicy(val value: String) {
    PUBLIC("public"),
    FOLLOWERS("followers"),
    NOBODY("nobody"),
    ;

    companion object
}
