/*
 * A Room delete adapter for drafts. createQuery gives the statement, bind fills its one parameter
 * from the draft's id, and H runs both on the given connection.
 */
package app.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import db.DraftEntity;

/** Removes a draft's row by its id (ContinuationTask case 2 runs it; H = handle). */
public final class DraftDeleteAdapter extends EntityDeleteOrUpdateAdapter<DraftEntity> {
    @Override
    protected String createQuery() {
        return "DELETE FROM `DraftEntity` WHERE `id` = ?";
    }

    @Override
    protected void bind(SQLiteStatement statement, DraftEntity entity) {
        statement.bindLong(1, entity.id);
    }

    /**
     * Returns the number of rows that handle deleted, which is 0 when no draft had that id.
     */
    public int H(SQLiteConnection connection, DraftEntity draft) {
        return handle(connection, draft);
    }
}
