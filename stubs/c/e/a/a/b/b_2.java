// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// ConflictAction.
package c.e.a.a.b;

import android.database.sqlite.SQLiteDatabase;

public enum b_2 {
    ABORT(SQLiteDatabase.CONFLICT_ABORT), IGNORE(SQLiteDatabase.CONFLICT_IGNORE), REPLACE(SQLiteDatabase.CONFLICT_REPLACE);

    public final int sqliteConflict;

    b_2(int sqliteConflict) {
        this.sqliteConflict = sqliteConflict;
    }
}
