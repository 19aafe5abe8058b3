// Stand-in under an invented name: the map step of Room 2.7's query flow (FlowUtil.createFlow: the
// invalidation flow, conflated, each emission re-runs the query block on a read connection through
// DBUtil.performSuspending), as com.bumptech.glide.AppUiUtils.createFetchFlow builds it. kind 0 = outside a
// transaction (the only kind built).
package query

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class QueryFlow(
    private val upstream: Flow<*>,
    private val database: RoomDatabase,
    private val block: Function1<*, *>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect {
            collector.emit(performSuspending(database, true, kind != 0, block as (SQLiteConnection) -> Any?))
        }
    }
}
