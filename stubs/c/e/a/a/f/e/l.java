// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// OrderBy: one ORDER BY term, ascending unless set otherwise.
package c.e.a.a.f.e;

public class l {
    final k column;
    final boolean ascending;

    l(k column, boolean ascending) {
        this.column = column;
        this.ascending = ascending;
    }

    public static l a(k column) {
        return new l(column, true);
    }

    String getQuery() {
        return column.getQuery() + (ascending ? " ASC" : " DESC");
    }
}
