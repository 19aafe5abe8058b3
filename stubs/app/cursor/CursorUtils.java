// Thin class under a readable invented name: Room's column lookup on a prepared statement
// (androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow, room-runtime 2.7.0), as the DAO body R8
// merged into app.core.SuspendLambdaDispatcher calls it: columnIndex(statement, name).
package app.cursor;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class CursorUtils {
    private CursorUtils() {
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
