// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// Join: INNER JOIN of another table, with its alias and ON conditions.
package c.e.a.a.f.e;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

public class Join<T> {
    private final From<T> from;
    private final Class<?> table;
    private String alias;
    private SQLOperator[] on = new SQLOperator[0];

    Join(From<T> from, Class<?> table) {
        this.from = from;
        this.table = table;
    }

    public Join<T> a(String alias) {
        this.alias = alias;
        return this;
    }

    public From<T> b(SQLOperator... conditions) {
        this.on = conditions;
        return from;
    }

    void appendTo(StringBuilder sql, List<String> args) {
        sql.append(" INNER JOIN ").append(FlowManager.j(table));
        if (alias != null) sql.append(" AS ").append(k.c(alias).getQuery());
        for (int i = 0; i < on.length; i++) {
            sql.append(i == 0 ? " ON " : " AND ");
            on[i].appendTo(sql, args);
        }
    }
}
