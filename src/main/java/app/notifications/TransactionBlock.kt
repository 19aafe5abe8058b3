package app.notifications

import androidx.room.TransactionScope

/**
 * The transaction body of Room's DBUtil.performSuspending as [FollowRequestResponse] (kinds 0 and 1) hands it to
 * Transactor.withTransaction: runs [block] on the transaction's raw connection and gives back its result.
 * [variant] is the kind of the caller it was made for; both run the block the same way.
 */
class TransactionBlock(
    private val block: (Any?) -> Any?,
    private val variant: Int,
) : suspend (TransactionScope<Any?>) -> Any? {
    override suspend fun invoke(scope: TransactionScope<Any?>): Any? = block(f8.RoomAccessJava.rawConnection(scope))
}
