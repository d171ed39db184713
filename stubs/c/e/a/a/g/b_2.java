// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// BaseModel: writes itself through its table's adapter.
package c.e.a.a.g;

import com.raizlabs.android.dbflow.config.FlowManager;

import c.e.a.a.g.p.g_2;

public abstract class b_2 implements h_2 {
    @SuppressWarnings("unchecked")
    private i<b_2> adapter() {
        return (i<b_2>) FlowManager.getModelAdapter(getClass());
    }

    public void save() {
        adapter().save(this);
    }

    public void save(g_2 database) {
        adapter().save(this, database);
    }

    public void insert() {
        adapter().insert(this);
    }

    public void insert(g_2 database) {
        adapter().insert(this, database);
    }

    public void update() {
        adapter().update(this);
    }

    public void update(g_2 database) {
        adapter().update(this, database);
    }

    public void delete() {
        adapter().delete(this);
    }

    public void delete(g_2 database) {
        adapter().delete(this, database);
    }
}
