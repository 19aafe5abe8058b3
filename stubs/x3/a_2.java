// Stands for androidx.room.EntityInsertAdapter under its invented name (x3.a_2 is also a
// ConstraintLayout name elsewhere): t = createQuery, h = bind (the statement under its invented
// name), A = insert, B = insertAndReturnId. E (static) is Okio's Options.of (okio 3.16.1) over qk.i_2
// byte strings, which R8 merged into the same class (la.a_2.Z, moshi's JsonReader.Options.of).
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

    public static okio.Options E(qk.i_2[] strings) {
        okio.ByteString[] bytes = new okio.ByteString[strings.length];
        for (int i = 0; i < strings.length; i++) {
            bytes[i] = strings[i].bytes;
        }
        return okio.Options.of(bytes);
    }
}
