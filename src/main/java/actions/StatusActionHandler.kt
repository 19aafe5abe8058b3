package actions

import app.viewdata.StatusItem

/** What a status row does when one of its actions is chosen (g1.f2_2 case 21 hands the row and the action's position on). */
fun interface StatusActionHandler {
    fun onAction(item: StatusItem, action: Int)
}
