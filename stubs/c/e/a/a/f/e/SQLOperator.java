// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// A piece of a WHERE or ON clause that renders itself with bound arguments.
package c.e.a.a.f.e;

import java.util.List;

public interface SQLOperator {
    void appendTo(StringBuilder sql, List<String> args);
}
