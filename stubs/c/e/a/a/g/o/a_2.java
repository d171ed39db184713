// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// BaseModelContainer: values kept in a map, for one table.
package c.e.a.a.g.o;

import java.util.HashMap;
import java.util.Map;

/**
 * Values sit in one map; i gives 0 for a missing or non-numeric value, and f turns a map into a
 * new foreign-key container.
 */
public abstract class a_2<T, D> implements c_2<T, D> {
    protected final Class<T> table;
    protected final Map<String, Object> data;

    protected a_2(Class<T> table, Map<String, Object> data) {
        this.table = table;
        this.data = data;
    }

    protected a_2(Class<T> table) {
        this(table, new HashMap<>());
    }

    @Override
    public String g(String key) {
        Object value = data.get(key);
        return value == null ? null : String.valueOf(value);
    }

    @Override
    public int i(String key) {
        Integer value = j(key);
        return value == null ? 0 : value;
    }

    @Override
    public Integer j(String key) {
        Object value = data.get(key);
        return value instanceof Number ? ((Number) value).intValue() : null;
    }

    @Override
    public void k(String key, Object value) {
        data.put(key, value);
    }

    @Override
    public Object m(String key) {
        return data.get(key);
    }

    @Override
    public void n(String key) {
        data.remove(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <X> a_2<X, ?> f(Object value, Class<X> table) {
        if (value == null || value instanceof a_2) return (a_2<X, ?>) value;
        if (value instanceof Map) return new b_2<>(table, new HashMap<>((Map<String, Object>) value));
        return null;
    }
}
