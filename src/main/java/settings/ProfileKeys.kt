package settings

import account.AccountLocals

/** The composition locals app/flow/ComposeActionLambda reads: the current account and the display settings. */
object ProfileKeys {
    @JvmField
    val ACCOUNT = AccountLocals.currentAccount

    @JvmField
    val SETTINGS = Locals.localPreferences
}
