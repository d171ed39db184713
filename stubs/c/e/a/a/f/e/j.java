// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// Method: SQL functions used as result columns.
package c.e.a.a.f.e;

import c.e.a.a.f.e.r.c_2;

public class j {
    public static c_2 k() {
        return () -> "COUNT(*)";
    }

    public static c_2 o(c_2 column) {
        return () -> "MAX(" + column.a() + ")";
    }
}
