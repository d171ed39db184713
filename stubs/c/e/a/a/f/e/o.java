// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// Select: the result columns; none means every column.
package c.e.a.a.f.e;

import c.e.a.a.f.e.r.c_2;

public class o {
    private final c_2[] columns;

    public o(c_2... columns) {
        this.columns = columns;
    }

    public <T> From<T> a(Class<T> table) {
        StringBuilder projection = new StringBuilder();
        for (c_2 column : columns) {
            if (projection.length() > 0) projection.append(',');
            projection.append(column.a());
        }
        return new From<>(table, "SELECT " + (projection.length() == 0 ? "*" : projection) + " FROM ");
    }
}
