package app.db

import androidx.sqlite.SQLiteConnection
import app.entity.CachedList
import com.fenbevex.calreno.db.ListDao

/**
 * The list table's work on a connection Room hands over (TaskContinuation kind 6): kind 3 keeps a
 * [CachedList] (ListQuery(3, dao, cached)), kind 4 reads the account's kept lists back
 * (ListQuery(4, accountKey, dao)): a CachedList, or null when none are kept.
 */
class ListQuery(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val sqlite = connection as SQLiteConnection
        return when (kind) {
            3 -> {
                val cached = second as CachedList
                (first as ListDao).replace(sqlite, cached.accountKey, cached.items)
            }
            4 -> {
                val accountKey = first as Long
                val kept = (second as ListDao).lists(sqlite, accountKey)
                if (kept.isEmpty()) null else CachedList(accountKey, kept)
            }
            else -> throw IllegalArgumentException("ListQuery kind $kind")
        }
    }
}
