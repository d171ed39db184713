// Stand-in for Gson under its shortened names; it hands on to the real Gson.
// i(json, type) parses JSON, honouring the c_2 field names.
package c.b.b;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class e_2 {
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        c.b.b.v.c_2 name = field.getAnnotation(c.b.b.v.c_2.class);
        return name != null ? name.value() : field.getName();
    }).create();

    public <T> T i(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
