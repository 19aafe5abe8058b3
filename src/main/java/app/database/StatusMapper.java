package app.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import db.AccountEntity;

/**
 * The account DAO's delete adapter: removes an account's row by its id. variant is kept for the
 * one kind there is.
 */
public final class StatusMapper extends EntityDeleteOrUpdateAdapter<AccountEntity> {
    public final int variant;

    public StatusMapper(int variant) {
        this.variant = variant;
    }

    @Override
    protected final String createQuery() {
        return "DELETE FROM `AccountEntity` WHERE `id` = ?";
    }

    @Override
    protected final void bind(SQLiteStatement statement, AccountEntity entity) {
        statement.bindLong(1, entity.id);
    }

    public final int s(SQLiteConnection connection, AccountEntity entity) {
        return handle(connection, entity);
    }
}
