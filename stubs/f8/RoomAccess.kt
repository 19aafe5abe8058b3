// Room 2.7.0 members that are internal to room-runtime, reached through their JVM names (public in the
// bytecode) for the f8 stand-ins: RoomDatabase.useConnection and InvalidationTracker.sync.
package f8

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.Transactor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal object RoomAccess {
    suspend fun useConnection(database: RoomDatabase, isReadOnly: Boolean, block: suspend (Transactor) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { completion -> @Suppress("UNCHECKED_CAST")
            RoomAccessJava.useConnection(database, isReadOnly, block as Function2<Any?, Any?, Any?>, completion) }

    suspend fun sync(tracker: InvalidationTracker) {
        suspendCoroutineUninterceptedOrReturn<Any?> { completion -> RoomAccessJava.sync(tracker, completion) }
    }
}
