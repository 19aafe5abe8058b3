// Room 2.7.0 under its invented names, as the Kotlin bodies of DBUtil / RoomDatabase that R8 merged into
// the app's classes (a1.SuspendTask, app.notifications.FollowRequestResponse, app.core.TaskContinuation,
// app.compose2.StepContinuation, app.calreno.coroutines2.MultiStateCoroutine) name it:
// h0_2 = androidx.room.Transactor (a = usePrepared, b = inTransaction, c = withTransaction),
// g0_2 = Transactor.SQLiteTransactionType, y_2 = androidx.room.RoomDatabase (p = useConnection,
// f = its invalidation tracker as the f8.i_2 stand-in).
package f8

import androidx.room.RoomDatabase
import androidx.room.TransactionScope
import androidx.room.Transactor
import androidx.sqlite.SQLiteStatement
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias h0_2 = Transactor
typealias g0_2 = Transactor.SQLiteTransactionType
typealias y_2 = RoomDatabase

/** PooledConnection.usePrepared: [block] (a Function1 of the statement) runs on the prepared [sql]. */
@Suppress("UNCHECKED_CAST")
suspend fun Transactor.a(sql: String, block: Function1<*, *>): Any? =
    usePrepared(sql, block as (SQLiteStatement) -> Any?)

/** Transactor.inTransaction. */
suspend fun Transactor.b(): Boolean = inTransaction()

/** Transactor.withTransaction; [block] is a suspend TransactionScope lambda. */
@Suppress("UNCHECKED_CAST")
suspend fun Transactor.c(type: Transactor.SQLiteTransactionType, block: Any?): Any? =
    withTransaction(type, block as suspend TransactionScope<Any?>.() -> Any?)

/** The same, called from a hand-written state machine that passes its own continuation. */
@Suppress("UNCHECKED_CAST")
@JvmName("cResuming")
fun Transactor.c(type: Transactor.SQLiteTransactionType, block: Any?, completion: Any?): Any? =
    (suspend { c(type, block) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** RoomDatabase.useConnection (internal in Room): [block] gets the Transactor. */
@Suppress("UNCHECKED_CAST")
suspend fun RoomDatabase.p(isReadOnly: Boolean, block: suspend (Any?) -> Any?): Any? =
    RoomAccess.useConnection(this, isReadOnly, block as suspend (Transactor) -> Any?)

private val trackers = WeakHashMap<RoomDatabase, i_2>()

/** RoomDatabase's invalidation tracker, as the f8.i_2 stand-in over the real one (one per database). */
val RoomDatabase.f: i_2
    get() = synchronized(trackers) { trackers.getOrPut(this) { i_2(invalidationTracker) } }
