/*
 * Turns the rows of a prepared query into StoreEntity objects. query.b binds the parameters, the
 * three columns are found by name, and each row that step() yields becomes one entity.
 */
package app.database;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import db.StoreEntity;

import java.util.ArrayList;
import java.util.List;

/** Reads the StoreEntity rows a query selects (ContinuationTask case 11), columns found by name. */
public final class FilterLoader {
    private FilterLoader() {
    }

    public static List<StoreEntity> load(f8.d0_2 query, FilterStore store, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(query.a);
        try {
            query.b.b(statement);
            // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks the
            // column, so the query must select accountId, key and value.
            int accountId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountId");
            int key = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key");
            int value = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "value");
            List<StoreEntity> rows = new ArrayList<>();
            while (statement.step()) {
                rows.add(new StoreEntity(statement.getLong(accountId), statement.getText(key),
                        statement.isNull(value) ? null : statement.getText(value)));
            }
            return rows;
        } finally {
            statement.close();
        }
    }
}
