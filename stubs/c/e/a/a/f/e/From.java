// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// From: the table of a query, with its alias and joins; s(..) starts the WHERE clause.
package c.e.a.a.f.e;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

import c.e.a.a.f.e.r.c_2;

public class From<T> {
    final Class<T> table;
    final String head;
    private String alias;
    private final List<Join<T>> joins = new ArrayList<>();

    From(Class<T> table, String head) {
        this.table = table;
        this.head = head;
    }

    public From<T> j(String alias) {
        this.alias = alias;
        return this;
    }

    public Join<T> m(Class<?> joined) {
        Join<T> join = new Join<>(this, joined);
        joins.add(join);
        return join;
    }

    public p<T> s(SQLOperator... conditions) {
        p<T> where = new p<>(this);
        for (SQLOperator condition : conditions) where.j(condition);
        return where;
    }

    public p<T> r() {
        return new p<>(this);
    }

    public p<T> k(c_2... groupBy) {
        return new p<>(this).r(groupBy);
    }

    public List<T> g() {
        return new p<>(this).g();
    }

    void appendTo(StringBuilder sql, List<String> args) {
        sql.append(head).append(FlowManager.j(table));
        if (alias != null) sql.append(" AS ").append(k.c(alias).getQuery());
        for (Join<T> join : joins) join.appendTo(sql, args);
    }
}
