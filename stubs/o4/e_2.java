// Stands for the merged statics o4.e_2 where the callers use Room: o =
// SQLiteStatementUtil.getColumnIndexOrThrow.
// Stand-in under an invented name: the ui-unit static R8 merged into o4.e_2 as c: c(x, y) =
// Velocity(x, y), packed (VelocityKt.Velocity).
package o4;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class e_2 {
    private e_2() {
    }

    public static int o(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static long c(float x, float y) {
        return androidx.compose.ui.unit.VelocityKt.Velocity(x, y);
    }
}
