// Stand-in under an invented name: queries.QueryBlock is the block of WorkManager's DependencyDao
// getDependentWorkIds (work 2.10, Room 2.7 generated code) that app.media.BackgroundTask case 12 runs
// through dbutil.DbUtils (kind 25, the only one made): the ids of the work specs that wait on workSpecId.
package queries;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class QueryBlock implements Function1<SQLiteConnection, List<String>> {
    private final String workSpecId;
    private final int kind;

    public QueryBlock(String workSpecId, int kind) {
        this.workSpecId = workSpecId;
        this.kind = kind;
    }

    @Override
    public List<String> invoke(SQLiteConnection connection) {
        try (SQLiteStatement statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")) {
            statement.bindText(1, workSpecId);
            List<String> ids = new ArrayList<>();
            while (statement.step()) {
                ids.add(statement.getText(0));
            }
            return ids;
        }
    }
}
