// Stand-in under an invented name: dbutil.DbUtils is Room 2.7's DBUtil (androidx.room.util); performQuery
// hands on to DBUtil.performBlocking (run the block on a connection, read-only or not, in a transaction
// or not). Reached by app.media.BackgroundTask case 12 (WorkManager's cancel of a work's dependents: the
// dependency DAO's query, run on the WorkDatabase itself, which is the DAO's database).
package dbutil;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class DbUtils {
    private DbUtils() {
    }

    public static <R> R performQuery(RoomDatabase db, boolean readOnly, boolean inTransaction,
            Function1<? super SQLiteConnection, ? extends R> block) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }
}
