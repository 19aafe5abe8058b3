package statuslist

import com.fenbevex.calreno.entity.Status
import db.AccountEntity

/**
 * What the status menu's account chooser (app.flow.ComposeActionLambda case 16, callbacks.ConfirmAction kind 14)
 * asks of the list it was opened from.
 */
interface StatusListState {
    /** Opens [status] as [account], another of the user's logged-in accounts. */
    fun openAs(status: Status, account: AccountEntity)
}
