// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// QueryBuilder helpers.
package c.e.a.a.f;

public class c_2 {
    /** Backticks a name unless it already is. */
    public static String m(String name) {
        if (name == null || (name.startsWith("`") && name.endsWith("`"))) return name;
        return "`" + name + "`";
    }
}
