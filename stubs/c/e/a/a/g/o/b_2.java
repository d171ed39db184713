// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// ForeignKeyContainer: the key of a referenced row; e() gives that row as a model.
package c.e.a.a.g.o;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.HashMap;
import java.util.Map;

public class b_2<T> extends a_2<T, Map<String, Object>> {
    public b_2(Class<T> table) {
        super(table);
    }

    b_2(Class<T> table, Map<String, Object> data) {
        super(table, data);
    }

    public b_2(c_2<T, ?> source) {
        super(((a_2<T, ?>) source).table, new HashMap<>(((a_2<T, ?>) source).data));
    }

    public void b(c.e.a.a.f.e.r.c_2 property, Object value) {
        data.put(((c.e.a.a.f.e.r.a_2) property).q(), value);
    }

    public void c(c.e.a.a.f.e.r.c_2 property) {
        data.put(((c.e.a.a.f.e.r.a_2) property).q(), null);
    }

    public T e() {
        return FlowManager.b(table).toModel(this);
    }
}
