// Room 2.7.0 internal members called by their JVM names (see f8/RoomAccess.kt), an observer's tables and
// isRemote (for f8.r_2 and a1.SuspendTask kind 13), and the Kotlin-internal
// RawConnectionAccessor's raw connection (for h8.d).
package f8;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RoomAccessJava {
    private RoomAccessJava() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object useConnection(RoomDatabase database, boolean isReadOnly, Function2 block, Continuation completion) {
        return database.useConnection$room_runtime_release(isReadOnly, block, completion);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object sync(InvalidationTracker tracker, Continuation completion) {
        return tracker.sync$room_runtime_release(completion);
    }

    public static String[] tables(InvalidationTracker.Observer observer) {
        return observer.getTables$room_runtime_release();
    }

    public static boolean isRemote(InvalidationTracker.Observer observer) {
        return observer.isRemote$room_runtime_release();
    }

    public static androidx.sqlite.SQLiteConnection rawConnection(Object transactor) {
        return ((androidx.room.coroutines.RawConnectionAccessor) transactor).getRawConnection();
    }
}
