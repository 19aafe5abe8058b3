// Stands for the merged statics o4.e_2 where the callers use Room: o =
// SQLiteStatementUtil.getColumnIndexOrThrow.
package o4;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class e_2 {
    private e_2() {
    }

    public static int o(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
