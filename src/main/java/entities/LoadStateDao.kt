/*
 * Reads and writes rows of LoadStateEntity, keyed by account and timeline. insert first reads the
 * stored keys of that row and then writes the whole row with INSERT OR REPLACE, filling each null
 * key of the new state with the stored one. get reads a row back into a LoadStateEntity.
 */
package entities

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * The LoadStateEntity table's DAO. A state written with a null key keeps the key stored before, so
 * marking a timeline as loading (or its load as failed) never loses its page keys.
 */
class LoadStateDao(private val database: RoomDatabase) {
    suspend fun insert(state: LoadStateEntity) {
        // Example: stored ("100", "200") and a new state with olderKey null, newerKey "250",
        // loading true gives the row ("100", "250", 1).
        performSuspending(database, false, true) { connection ->
            val stored = connection.prepare(SELECT).use { statement ->
                statement.bindLong(1, state.accountId)
                statement.bindText(2, state.timelineId)
                // Without a stored row this is null, so a null key in the new state is written as
                // NULL.
                if (statement.step()) Pair(statement.textOrNull(0), statement.textOrNull(1)) else null
            }
            connection.prepare(INSERT).use { statement ->
                statement.bindLong(1, state.accountId)
                statement.bindText(2, state.timelineId)
                statement.bindTextOrNull(3, state.olderKey ?: stored?.first)
                statement.bindTextOrNull(4, state.newerKey ?: stored?.second)
                // loading is stored as 0 or 1; get maps any nonzero value back to true.
                statement.bindLong(5, if (state.loading) 1 else 0)
                statement.step()
            }
        }
    }

    /** The state of the account's timeline, or null when it was never loaded. */
    suspend fun get(accountId: Long, timelineId: String): LoadStateEntity? =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT olderKey, newerKey, loading FROM LoadStateEntity WHERE accountId = ? AND timelineId = ?").use { statement ->
                statement.bindLong(1, accountId)
                statement.bindText(2, timelineId)
                if (statement.step()) {
                    // Columns are read by position, in the order of this SELECT: olderKey,
                    // newerKey, loading.
                    LoadStateEntity(accountId, timelineId, statement.textOrNull(0), statement.textOrNull(1), statement.getLong(2) != 0L)
                } else {
                    null
                }
            }
        }

    /**
     * Keeps a NULL column as null instead of reading it as text.
     */
    private fun androidx.sqlite.SQLiteStatement.textOrNull(index: Int) = if (isNull(index)) null else getText(index)

    /**
     * Writes NULL for a null value, so a missing key stays NULL in the row.
     */
    private fun androidx.sqlite.SQLiteStatement.bindTextOrNull(index: Int, value: String?) =
        if (value == null) bindNull(index) else bindText(index, value)

    private companion object {
        const val SELECT = "SELECT olderKey, newerKey FROM LoadStateEntity WHERE accountId = ? AND timelineId = ?"
        const val INSERT = "INSERT OR REPLACE INTO LoadStateEntity (accountId, timelineId, olderKey, newerKey, loading) VALUES (?, ?, ?, ?, ?)"
    }
}
