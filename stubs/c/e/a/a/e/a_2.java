// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// PropertyConverter: finds a column property by name.
package c.e.a.a.e;

public abstract class a_2 {
    public abstract c.e.a.a.f.e.r.c_2 fromName(String columnName);
}
