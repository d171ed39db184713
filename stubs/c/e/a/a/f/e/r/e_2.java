// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// Property<T>: b/c/e are "=", d is IN, f is LIKE, g qualifies by table; d (the field) is "*".
package c.e.a.a.f.e.r;

import java.util.Collection;

import c.e.a.a.f.e.Condition;
import c.e.a.a.f.e.k;

public class e_2<T> extends a_2 {
    public static final e_2 d = new e_2(null, "*");

    public e_2(Class<?> table, String name) {
        super(table, name);
    }

    private e_2(Class<?> table, String name, k qualifier) {
        super(table, name, qualifier);
    }

    public Condition b(T value) {
        return is("=", value);
    }

    public Condition c(T value) {
        return is("=", value);
    }

    public Condition e(T value) {
        return is("=", value);
    }

    public Condition d(Collection<T> values) {
        return is(" IN ", values);
    }

    public Condition f(String pattern) {
        return is(" LIKE ", pattern);
    }

    public e_2<T> g(k qualifier) {
        return new e_2<>(table, name, qualifier);
    }
}
