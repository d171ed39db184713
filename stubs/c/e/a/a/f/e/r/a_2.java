// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// BaseProperty: a column of a model's table, optionally qualified by a table alias.
package c.e.a.a.f.e.r;

import c.e.a.a.f.e.Condition;
import c.e.a.a.f.e.k;

public abstract class a_2 implements c_2 {
    protected final Class<?> table;
    protected final String name;
    protected final k qualifier;

    protected a_2(Class<?> table, String name, k qualifier) {
        this.table = table;
        this.name = name;
        this.qualifier = qualifier;
    }

    public a_2(Class<?> table, String name) {
        this(table, name, null);
    }

    @Override
    public String a() {
        if (name.equals("*")) return name;
        String column = c.e.a.a.f.c_2.m(name);
        return qualifier == null ? column : qualifier.getQuery() + "." + column;
    }

    /** The bare column name. */
    public String q() {
        return name;
    }

    public k p() {
        return k.c(a());
    }

    protected Condition is(String operator, Object value) {
        return new Condition(a(), operator, value);
    }
}
