// Stand-in under an invented name: kf.c_2 is a statement block R8 merged from room-paging's internals.
// Kind 4 (app.calreno.coroutines2.MultiStateCoroutine case 2, run through Transactor.usePrepared on the
// "SELECT COUNT(*) FROM ( ... )" query) is the item count of a paging source: it binds the source query's
// arguments (f8.d0_2's binding function) and reads the count from the first row, 0 when there is none.
package kf

import androidx.sqlite.SQLiteStatement

class c_2(private val kind: Int, private val query: f8.d0_2) : (SQLiteStatement) -> Any? {
    override fun invoke(statement: SQLiteStatement): Any? {
        check(kind == 4) { "kf.c_2: kind $kind is not served" }
        query.b.b(statement)
        return if (statement.step()) statement.getLong(0).toInt() else 0
    }
}
