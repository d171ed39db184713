// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// NameAlias: a table name used to qualify columns; c(name).j() builds one.
package c.e.a.a.f.e;

public class k {
    private final String name;

    private k(String name) {
        this.name = name;
    }

    public static k c(String name) {
        return new k(name);
    }

    public k j() {
        return this;
    }

    public String getQuery() {
        return name.startsWith("`") || name.contains("(") ? name : "`" + name + "`";
    }
}
