// Room 2.7.0 androidx.room.coroutines under its invented names, as app.notifications.FollowRequestResponse
// names it: t = RawConnectionAccessor (d = getRawConnection). That interface is internal in Kotlin, so t
// names the Transactor that Room's pooled connections implement beside it, and d reaches the raw
// connection through Java (f8.RoomAccessJava).
package h8

import androidx.room.Transactor
import androidx.sqlite.SQLiteConnection

typealias t = Transactor

fun Transactor.d(): SQLiteConnection = f8.RoomAccessJava.rawConnection(this)
