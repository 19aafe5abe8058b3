// Stands for androidx.sqlite.SQLiteStatement under its invented name: hands every call on to the
// real statement. d = bindLong, N(value, index) = bindText(index, value) (value first), f =
// bindNull, i0 = step, O = getText, e = bindBlob.
package s8;

import androidx.sqlite.SQLiteStatement;

public final class c_2 implements SQLiteStatement {
    private final SQLiteStatement statement;

    public c_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void d(int index, long value) {
        statement.bindLong(index, value);
    }

    public void N(String value, int index) {
        statement.bindText(index, value);
    }

    public void e(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    public void f(int index) {
        statement.bindNull(index);
    }

    public boolean i0() {
        return statement.step();
    }

    public String O(int index) {
        return statement.getText(index);
    }

    @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
    @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
    @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
    @Override public void bindText(int index, String value) { statement.bindText(index, value); }
    @Override public void bindNull(int index) { statement.bindNull(index); }
    @Override public byte[] getBlob(int index) { return statement.getBlob(index); }
    @Override public double getDouble(int index) { return statement.getDouble(index); }
    @Override public long getLong(int index) { return statement.getLong(index); }
    @Override public String getText(int index) { return statement.getText(index); }
    @Override public boolean isNull(int index) { return statement.isNull(index); }
    @Override public int getColumnCount() { return statement.getColumnCount(); }
    @Override public String getColumnName(int index) { return statement.getColumnName(index); }
    @Override public int getColumnType(int index) { return statement.getColumnType(index); }
    @Override public boolean step() { return statement.step(); }
    @Override public void reset() { statement.reset(); }
    @Override public void clearBindings() { statement.clearBindings(); }
    @Override public void close() { statement.close(); }
}
