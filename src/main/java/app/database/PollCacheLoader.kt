/*
 * Runs one of two suspending actions, picked by a kind code fixed by whichever secondary
 * constructor built the object. Kind 0 passes its AccountViewModel, user id and content string to
 * PollFetcher.loadPollState. Kind 1 looks up the account with the user id in an AccountManager and
 * stores it as active.
 */
package app.database

import accounts.AccountManager
import db.AccountEntity

class PollCacheLoader private constructor(
    kind: Int,
    userId: Long,
    tag: Any?,
    self: Any?,
) {
    private val kind: Int
    private val userId: Long
    private val tag: Any?
    private val self: Any?

    init {
        this.kind = kind
        this.userId = userId
        this.tag = tag
        this.self = self
    }

    constructor(userId: Long, accountManager: AccountManager) : this(1, userId, accountManager, null)

    constructor(dao: AccountViewModel, userId: Long, content: String) : this(0, userId, content, dao)

    suspend fun create(): Any {
        return invokeSuspend(Unit)
    }

    /**
     * The argument is ignored. Each constructor puts its object in tag or self so that the casts
     * in its branch match.
     */
    suspend fun invokeSuspend(unmodified: Any?): Any {
        if (this.kind == 0) {
            val other1 = this.self as AccountViewModel
            PollFetcher.Companion.loadPollState(
                other1,
                this.userId,
                this.tag as String
            )
        } else {
            val other = this.tag as AccountManager
            val accountDao = other.accountDao
            val iterator = other.accounts.iterator()

            var target: AccountEntity? = null
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.id == this.userId) {
                    target = next
                    break
                }
            }

            // If no account has the id, nothing is written.
            if (target == null) {
                return Unit
            }

            // Deactivate the current account before activating the selected one
            val indexVar = other.activeAccount
            if (indexVar != null) {
                // The old account is written first, so the selected account is the last one stored
                // with isActive true.
                accountDao.insertOrReplace(indexVar.copy(isActive = false))
            }

            accountDao.insertOrReplace(target.copy(isActive = true))
        }

        return Unit
    }
}
