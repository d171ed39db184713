// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// IProperty: anything that renders as a result column or column reference.
package c.e.a.a.f.e.r;

public interface c_2 {
    /** The column as SQL, backticked. */
    String a();
}
