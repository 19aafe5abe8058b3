package account

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import db.AccountEntity

/**
 * The signed-in account a composable acts as (the status menu: app/poll/ui/StatusActionsSheet, the account
 * chooser of app/flow/ComposeActionLambda case 16); null where no screen provides one.
 */
object AccountLocals {
    @JvmField
    val currentAccount: ProvidableCompositionLocal<AccountEntity?> = staticCompositionLocalOf { null }
}
