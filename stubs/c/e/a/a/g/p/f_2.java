// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// DatabaseStatement: binds values (1-based) to a compiled statement.
package c.e.a.a.g.p;

import android.database.sqlite.SQLiteStatement;

public class f_2 {
    private final SQLiteStatement statement;

    public f_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void b(int index, String value) {
        statement.bindString(index, value);
    }

    public void c(int index, long value) {
        statement.bindLong(index, value);
    }

    public void e(int index) {
        statement.bindNull(index);
    }

    public void f(int index, double value) {
        statement.bindDouble(index, value);
    }
}
