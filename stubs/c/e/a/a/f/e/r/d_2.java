// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// IntProperty: b/e are "=", d is ">=", g is "<=", c compares with another column, i qualifies by table.
package c.e.a.a.f.e.r;

import c.e.a.a.f.e.Condition;
import c.e.a.a.f.e.k;

public class d_2<T> extends a_2 {
    public d_2(Class<?> table, String name) {
        super(table, name);
    }

    private d_2(Class<?> table, String name, k qualifier) {
        super(table, name, qualifier);
    }

    public Condition b(int value) {
        return is("=", value);
    }

    public Condition e(int value) {
        return is("=", value);
    }

    public Condition d(int value) {
        return is(">=", value);
    }

    public Condition g(int value) {
        return is("<=", value);
    }

    public Condition c(c_2 other) {
        return is("=", other);
    }

    public d_2<T> i(k qualifier) {
        return new d_2<>(table, name, qualifier);
    }
}
