/*
 * Runs database work inside transactions, either through db.beginTransaction closed by use, or by
 * driving the transaction tracker directly in a given mode. On the tracker path the begin call
 * comes before the block, markSuccessful runs only when the block returns normally, and
 * endTransaction always runs in finally, so an exception ends the transaction without marking it
 * successful.
 */
package transaction

import connection.ScopedConnection
import connection.TransactionHandler
import database.DatabaseTransactions
import database.TransactionMode
import driver.Connection

internal class TransactionRunner(
    private val db: Database
) : DatabaseTransactions, TransactionHandler {

    override suspend fun <R> runInTransaction(name: String, block: Transaction.() -> R): R {
        return db.beginTransaction(name).use { transaction ->
            block(transaction)
        }
    }

    override suspend fun isInsideTransaction(): Boolean {
        return db.transactionTracker.isInTransaction
    }

    override suspend fun <R> runWithMode(
        mode: TransactionMode,
        block: suspend ScopedConnection.() -> R
    ): R {
        return runTransactionSuspending(mode, block)
    }

    override fun getDatabase(): Connection = db

    private suspend fun <R> runTransactionSuspending(
        mode: TransactionMode,
        block: suspend ScopedConnection.() -> R
    ): R {
        val tracker = db.transactionTracker
        val wasInTransaction = tracker.isInTransaction
        when (mode) {
            TransactionMode.DEFERRED -> tracker.beginDeferred()
            TransactionMode.IMMEDIATE -> tracker.beginImmediate()
            TransactionMode.EXCLUSIVE -> tracker.beginExclusive()
        }
        try {
            // The block runs as a ScopedConnection built around this runner.
            val result = ScopedConnection(1, this).block()
            tracker.markSuccessful()
            return result
        } finally {
            tracker.endTransaction()
            // the transaction state is read again once the transaction has ended
            tracker.isInTransaction
        }
    }
}
