// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// Condition: a column compared with a value, a value list or another column.
package c.e.a.a.f.e;

import java.util.Collection;
import java.util.List;

public class Condition implements SQLOperator {
    private final String column;
    private final String operator;
    private final Object value;

    public Condition(String column, String operator, Object value) {
        this.column = column;
        this.operator = operator;
        this.value = value;
    }

    @Override
    public void appendTo(StringBuilder sql, List<String> args) {
        sql.append(column);
        if (value == null) {
            sql.append(operator.equals("=") ? " IS NULL" : " IS NOT NULL");
        } else if (value instanceof c.e.a.a.f.e.r.c_2) {
            sql.append(operator).append(((c.e.a.a.f.e.r.c_2) value).a());
        } else if (value instanceof Collection) {
            sql.append(" IN (");
            String separator = "";
            for (Object item : (Collection<?>) value) {
                sql.append(separator).append('?');
                args.add(bindValue(item));
                separator = ",";
            }
            sql.append(')');
        } else {
            sql.append(operator).append('?');
            args.add(bindValue(value));
        }
    }

    static String bindValue(Object value) {
        if (value instanceof Boolean) return ((Boolean) value) ? "1" : "0";
        return String.valueOf(value);
    }
}
