// Part of the c6.i_2 stand-in: calls Room's suspend withTransaction with the caller's continuation
// (Kotlin can't pass one by hand).
package c6;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

final class i_2Room {
    private i_2Room() {
    }

    @SuppressWarnings("unchecked")
    static Object withTransaction(Object database, Object block, Object continuation) {
        return RoomDatabaseKt.withTransaction((RoomDatabase) database, (Function1) block, (Continuation) continuation);
    }
}
