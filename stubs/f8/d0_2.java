// Stand-in under an invented name: Room 2.7.0's RoomRawQuery (final) as the paging and DAO bodies merged
// into app.database.ContinuationTask and app.util.AppUtils read it: a = getSql, b = getBindingFunction
// (invoked as gj.c_2.b with the statement). toRoomRawQuery gives the real one.
package f8;

import androidx.room.RoomRawQuery;
import kotlin.Unit;

public final class d0_2 {
    public final String a;
    public final gj.c_2 b;

    public d0_2(String sql, gj.c_2 binding) {
        a = sql;
        b = binding;
    }

    public RoomRawQuery toRoomRawQuery() {
        return new RoomRawQuery(a, statement -> {
            b.b(statement);
            return Unit.INSTANCE;
        });
    }
}
