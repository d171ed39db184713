// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// ConditionGroup: conditions joined by AND.
package c.e.a.a.f.e;

import java.util.ArrayList;
import java.util.List;

public class e_2 implements SQLOperator {
    private final List<SQLOperator> conditions = new ArrayList<>();

    public static e_2 A() {
        return new e_2();
    }

    public e_2 x(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    @Override
    public void appendTo(StringBuilder sql, List<String> args) {
        sql.append('(');
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) sql.append(" AND ");
            conditions.get(i).appendTo(sql, args);
        }
        sql.append(')');
    }
}
