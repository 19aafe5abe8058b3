// Stands for androidx.room.EntityInsertAdapter under its invented name (x3.a_2 is also a
// ConstraintLayout name elsewhere): t = createQuery, h = bind (the statement under its invented
// name), A = insert, B = insertAndReturnId.
package x3;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import s8.c_2;

public abstract class a_2 extends EntityInsertAdapter<Object> {
    public abstract String t();

    public abstract void h(c_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return t();
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        h(statement instanceof c_2 ? (c_2) statement : new c_2(statement), entity);
    }

    public final void A(SQLiteConnection connection, Object entity) {
        insert(connection, entity);
    }

    public final long B(SQLiteConnection connection, Object entity) {
        return insertAndReturnId(connection, entity);
    }
}
