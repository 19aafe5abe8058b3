/*
 * Turns the rows of a prepared query into ListEntity objects. query.b binds the parameters, the
 * four columns are found by name, and each row becomes one entity, in the order the query returns
 * them.
 */
package app.database;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import db.ListEntity;

import java.util.ArrayList;
import java.util.List;

/** Reads the ListEntity rows a query selects (ContinuationTask case 8), columns found by name. */
public final class ListLoader {
    private ListLoader() {
    }

    public static List<ListEntity> load(f8.d0_2 query, ServiceStore store, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(query.a);
        try {
            query.b.b(statement);
            // Each lookup throws IllegalArgumentException when the query's result lacks the
            // column.
            int accountId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountId");
            int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int title = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int position = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
            List<ListEntity> rows = new ArrayList<>();
            while (statement.step()) {
                // position is read as a long and narrowed to int.
                rows.add(new ListEntity(statement.getLong(accountId), statement.getText(id), statement.getText(title),
                        (int) statement.getLong(position)));
            }
            // When the query matches nothing, the result is an empty list, not null.
            return rows;
        } finally {
            // The statement is closed even when a column lookup or a read throws.
            statement.close();
        }
    }
}
