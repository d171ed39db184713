// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// BaseMigration: a() migrates the given database.
package c.e.a.a.f.f;

import c.e.a.a.g.p.g_2;

public abstract class a_2 {
    public abstract void a(g_2 database);
}
