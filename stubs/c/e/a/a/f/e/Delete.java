// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// Delete: DELETE FROM a table.
package c.e.a.a.f.e;

public class Delete {
    public <T> From<T> a(Class<T> table) {
        return new From<>(table, "DELETE FROM ");
    }
}
