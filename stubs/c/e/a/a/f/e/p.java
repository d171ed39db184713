// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// Where: conditions, GROUP BY and ORDER BY of a query; each builder changes this query and returns it.
package c.e.a.a.f.e;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

import c.e.a.a.f.e.r.c_2;
import c.e.a.a.g.i;
import c.e.a.a.g.p.g_2;

/**
 * Builds the statement as text, with toSql collecting bound values in order, and runs it straight
 * on the table's SQLite database: g and i load rows through the model adapter, a and b read one
 * long (0 when no row), and c uses rawQuery for a SELECT and execSQL otherwise. The first
 * condition always opens with WHERE and its own connector is dropped.
 */
public class p<T> {
    private final From<T> from;
    private final List<SQLOperator> conditions = new ArrayList<>();
    private final List<String> connectors = new ArrayList<>();
    private final List<String> groupBy = new ArrayList<>();
    private final List<String> orderBy = new ArrayList<>();

    p(From<T> from) {
        this.from = from;
    }

    private p<T> add(String connector, SQLOperator condition) {
        connectors.add(connector);
        conditions.add(condition);
        return this;
    }

    public p<T> j(SQLOperator condition) {
        return add(" AND ", condition);
    }

    public p<T> t(SQLOperator condition) {
        return add(" OR ", condition);
    }

    public p<T> k(List<? extends SQLOperator> all) {
        for (SQLOperator condition : all) j(condition);
        return this;
    }

    public p<T> r(c_2... columns) {
        for (c_2 column : columns) groupBy.add(column.a());
        return this;
    }

    public p<T> u(k column, boolean ascending) {
        orderBy.add(new l(column, ascending).getQuery());
        return this;
    }

    public p<T> v(c_2 column, boolean ascending) {
        orderBy.add(column.a() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public p<T> w(List<l> orders) {
        for (l order : orders) orderBy.add(order.getQuery());
        return this;
    }

    /** The whole statement; its bound values are added to args in order. */
    public String toSql(List<String> args) {
        StringBuilder sql = new StringBuilder();
        from.appendTo(sql, args);
        for (int index = 0; index < conditions.size(); index++) {
            sql.append(index == 0 ? " WHERE " : connectors.get(index));
            conditions.get(index).appendTo(sql, args);
        }
        if (!groupBy.isEmpty()) sql.append(" GROUP BY ").append(String.join(",", groupBy));
        if (!orderBy.isEmpty()) sql.append(" ORDER BY ").append(String.join(",", orderBy));
        return sql.toString();
    }

    private Cursor query(g_2 database, String suffix) {
        List<String> args = new ArrayList<>();
        String sql = toSql(args) + suffix;
        return database.e(sql, args.toArray(new String[0]));
    }

    private g_2 database() {
        return FlowManager.getDatabaseForTable(from.table).r();
    }

    /** Every row, loaded through the table's adapter. */
    public List<T> g() {
        return load("");
    }

    /** The first row, or null. */
    public T i() {
        List<T> rows = load(" LIMIT 1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private ArrayList<T> load(String suffix) {
        i<T> adapter = FlowManager.getModelAdapter(from.table);
        ArrayList<T> rows = new ArrayList<>();
        try (Cursor cursor = query(database(), suffix)) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                rows.add(model);
            }
        }
        return rows;
    }

    /** The first column of the first row, as a count. */
    public long a() {
        return b(database());
    }

    public long b(g_2 database) {
        try (Cursor cursor = query(database, "")) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    /** Runs the statement. */
    public void c() {
        List<String> args = new ArrayList<>();
        String sql = toSql(args);
        if (sql.startsWith("SELECT")) {
            query(database(), "").close();
        } else {
            database().getDatabase().execSQL(sql, args.toArray());
        }
    }

    public void d() {
        c();
    }
}
