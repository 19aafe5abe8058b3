package app.items

import app.viewdata.StatusItem

/**
 * A list of status rows that gives the row at a position (SuspendLambdaDispatcher case 24 asks it for
 * the row under a position, -1 meaning none). A paged list's adapter implements it.
 */
interface ItemListProvider {
    fun getItem(position: Int): StatusItem?
}
