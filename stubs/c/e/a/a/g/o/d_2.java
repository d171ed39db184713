// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// ModelContainerAdapter: maps container values to a table.
package c.e.a.a.g.o;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

import c.e.a.a.f.e.e_2;
import c.e.a.a.g.p.f_2;
import c.e.a.a.g.p.g_2;

/**
 * The constructor ignores its database definition here, and columnMap starts empty; all mapping is
 * left to subclasses.
 */
public abstract class d_2<T> {
    protected final Map<String, Class<?>> columnMap = new HashMap<>();

    public d_2(com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
    }

    public abstract void bindToContentValues(ContentValues values, c_2<T, ?> container);

    public abstract void bindToInsertStatement(f_2 statement, c_2<T, ?> container, int start);

    public abstract void bindToInsertValues(ContentValues values, c_2<T, ?> container);

    public abstract void bindToStatement(f_2 statement, c_2<T, ?> container);

    public abstract boolean exists(c_2<T, ?> container, g_2 database);

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract b_2<T> toForeignKeyContainer(T model);

    public abstract void loadFromCursor(Cursor cursor, c_2<T, ?> container);

    public abstract e_2 getPrimaryConditionClause(c_2<T, ?> container);

    public abstract T toModel(c_2<T, ?> container);
}
