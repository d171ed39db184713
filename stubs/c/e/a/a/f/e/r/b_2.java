// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// DoubleProperty.
package c.e.a.a.f.e.r;

public class b_2 extends a_2 {
    public b_2(Class<?> table, String name) {
        super(table, name);
    }
}
