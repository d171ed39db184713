// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// SQLite: entry points for SELECT and DELETE.
package c.e.a.a.f.e;

import c.e.a.a.f.e.r.c_2;

public class n {
    public static o c(c_2... columns) {
        return new o(columns);
    }

    public static Delete a() {
        return new Delete();
    }
}
