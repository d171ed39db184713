// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// ModelContainer: a model's values held by key.
package c.e.a.a.g.o;

public interface c_2<T, D> {
    String g(String key);

    int i(String key);

    Integer j(String key);

    void k(String key, Object value);

    Object m(String key);

    void n(String key);

    <X> a_2<X, ?> f(Object value, Class<X> table);
}
