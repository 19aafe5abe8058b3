// Stands for Room's DBUtil.performSuspending as the decompiled Kotlin callers (app.database.PollFetcher)
// reach it with blocks written against the connection's invented name: hands on to the real function,
// giving the block the connection as s8.a_2 (as jj.a_2.J does for the Java callers).
package jj

import androidx.room.RoomDatabase

suspend fun <R> performSuspending(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> R): R =
    androidx.room.util.performSuspending(database, isReadOnly, inTransaction) { connection -> block(s8.a_2(connection)) }
