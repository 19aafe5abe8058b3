/*
 * Wraps the block in a FollowRequestResponse and hands it to scopeHolder.p, with variant choosing
 * how the flags map.
 */
package app.notifications

import database.y_2
import rj.u_2

class RelationshipRefresh(
    private val variant: Int,
    private val scopeHolder: y_2,
    private val force: Boolean,
    private val notify: Boolean,
    private val action: (Any?) -> Any?,
) : suspend (u_2) -> Any? {
    override suspend operator fun invoke(coroutineScope: u_2): Any? =
        when (variant) {
            0 -> {
                // For example, force true, i() true and j() false gives true.
                val inTransaction = (!scopeHolder.i() || !scopeHolder.j()) && force
                scopeHolder.p(notify, FollowRequestResponse(inTransaction, notify, scopeHolder, action, 0))
            }
            else -> scopeHolder.p(force, FollowRequestResponse(notify, force, scopeHolder, action, 1))
        }
}
