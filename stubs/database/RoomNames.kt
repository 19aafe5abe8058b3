// Room 2.7.0 under the invented names app.notifications.FollowRequestResponse imports from this
// package (DBUtil.performSuspending's body): y_2 = RoomDatabase, h0_2 = Transactor, g0_2 =
// Transactor.SQLiteTransactionType. Their one-letter members are in stubs/f8/RoomNames.kt.
package database

typealias y_2 = androidx.room.RoomDatabase
typealias h0_2 = androidx.room.Transactor
typealias g0_2 = androidx.room.Transactor.SQLiteTransactionType
