// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// ModelAdapter: maps a model class to its table; save/insert/update/delete run the adapter's SQL.
package c.e.a.a.g;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.b_2;

import java.util.ArrayList;
import java.util.List;

import c.e.a.a.f.e.e_2;
import c.e.a.a.g.p.f_2;
import c.e.a.a.g.p.g_2;

/**
 * Runs save, insert, update and delete directly on SQLite. Save updates only when exists is true,
 * and inserts when exists is false or the update changed no row. Insert compiles and closes a
 * statement on each call, and writes the id back only when an auto-increment column is named and
 * the id is positive. Update and delete match rows by the primary condition clause.
 */
public abstract class i<T> extends c.e.a.a.g.f_2<T> {
    private final b_2 databaseDefinition;

    public i(b_2 databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(f_2 statement, T model, int start);

    public abstract void bindToStatement(f_2 statement, T model);

    public abstract boolean exists(T model, g_2 database);

    public abstract c.e.a.a.f.e.r.c_2[] getAllColumnProperties();

    public abstract c.e.a.a.f.e.r.a_2 getProperty(String columnName);

    public abstract String getCreationQuery();

    public abstract String getInsertStatementQuery();

    public abstract Class<T> getModelClass();

    public abstract T newInstance();

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract e_2 getPrimaryConditionClause(T model);

    public String getCompiledStatementQuery() {
        return null;
    }

    public c.e.a.a.b.b_2 getInsertOnConflictAction() {
        return c.e.a.a.b.b_2.ABORT;
    }

    public c.e.a.a.b.b_2 getUpdateOnConflictAction() {
        return c.e.a.a.b.b_2.ABORT;
    }

    public void updateAutoIncrement(T model, Number id) {
    }

    public Number getAutoIncrementingId(T model) {
        return null;
    }

    public String getAutoIncrementingColumnName() {
        return null;
    }

    private g_2 writable() {
        return databaseDefinition.r();
    }

    public void save(T model) {
        doSave(model, writable());
    }

    public void save(T model, g_2 database) {
        doSave(model, database);
    }

    public void insert(T model) {
        doInsert(model, writable());
    }

    public void insert(T model, g_2 database) {
        doInsert(model, database);
    }

    public void update(T model) {
        doUpdate(model, writable());
    }

    public void update(T model, g_2 database) {
        doUpdate(model, database);
    }

    public void delete(T model) {
        doDelete(model, writable());
    }

    public void delete(T model, g_2 database) {
        doDelete(model, database);
    }

    private void doSave(T model, g_2 database) {
        if (!exists(model, database) || doUpdate(model, database) == 0) {
            doInsert(model, database);
        }
    }

    private long doInsert(T model, g_2 database) {
        SQLiteStatement statement = database.getDatabase().compileStatement(getInsertStatementQuery());
        try {
            bindToInsertStatement(new f_2(statement), model, 0);
            long id = statement.executeInsert();
            if (getAutoIncrementingColumnName() != null && id > 0) {
                updateAutoIncrement(model, id);
            }
            return id;
        } finally {
            statement.close();
        }
    }

    private int doUpdate(T model, g_2 database) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        List<String> args = new ArrayList<>();
        String where = primaryClause(model, args);
        return database.getDatabase().updateWithOnConflict(getTableName(), values, where, args.toArray(new String[0]),
                getUpdateOnConflictAction().sqliteConflict);
    }

    private void doDelete(T model, g_2 database) {
        List<String> args = new ArrayList<>();
        String where = primaryClause(model, args);
        database.getDatabase().delete(getTableName(), where, args.toArray(new String[0]));
    }

    private String primaryClause(T model, List<String> args) {
        StringBuilder where = new StringBuilder();
        getPrimaryConditionClause(model).appendTo(where, args);
        return where.toString();
    }
}
