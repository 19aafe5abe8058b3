package statuslist

import android.content.Context
import app.viewdata.StatusItem
import com.fenbevex.calreno.entity.Status
import db.AccountEntity

/**
 * The screen (LocalActivity) the status menu's account chooser reports to (app.poll.ui.StatusActionsSheet hands it
 * to app.flow.ComposeActionLambda case 16 as its StatusListState); no chooser shows a choice's effect without it.
 * A screen showing status rows opens the chosen status as the chosen account through the first commit's
 * DispatchedAction case 12 (then its thread).
 */
interface ActionHandler : StatusListState {
    override fun openAs(status: Status, account: AccountEntity) {
        app.coroutine.DispatchedAction(this as Context, account, StatusItem(status, false, false, false, null, false, null, false, status.id, null)).a()
    }
}
