// Stands for androidx.sqlite.SQLiteConnection under its invented name: hands every call on to the
// real connection Room gives, with o0 = prepare returning the statement under its invented name.
package s8;

import androidx.sqlite.SQLiteConnection;

public final class a_2 implements SQLiteConnection {
    private final SQLiteConnection connection;

    public a_2(SQLiteConnection connection) {
        this.connection = connection;
    }

    public c_2 o0(String sql) {
        return prepare(sql);
    }

    @Override
    public c_2 prepare(String sql) {
        return new c_2(connection.prepare(sql));
    }

    @Override
    public void close() {
        connection.close();
    }
}
