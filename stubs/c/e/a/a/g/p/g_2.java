// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// DatabaseWrapper: b begins a transaction, c runs one SQL statement, d marks it successful, e queries, a ends it.
package c.e.a.a.g.p;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class g_2 {
    private final SQLiteDatabase database;

    public g_2(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void a() {
        database.endTransaction();
    }

    public void b() {
        database.beginTransaction();
    }

    public void c(String sql) {
        database.execSQL(sql);
    }

    public void d() {
        database.setTransactionSuccessful();
    }

    public Cursor e(String sql, String[] args) {
        return database.rawQuery(sql, args);
    }
}
