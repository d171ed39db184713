// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// The adapter supertype that names a model's table.
package c.e.a.a.g;

public abstract class f_2<T> {
    public abstract String getTableName();
}
