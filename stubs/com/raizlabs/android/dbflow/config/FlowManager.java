// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// FlowManager: loads the app's generated GeneratedDatabaseHolder; d = database by name, g = model adapter,
// b = container adapter, j = quoted table name. No database is opened here.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import c.e.a.a.g.i;
import c.e.a.a.g.o.d_2;

/**
 * init must run first, since it loads the generated holder by reflection and every lookup reads
 * the holder's maps. A table resolves through its superclasses to the first registered class. An
 * unknown table or database name throws IllegalArgumentException, and no database is opened here.
 */
public final class FlowManager {
    private static Context context;
    private static c_2 holder;

    public static void init(FlowConfig config) {
        context = config.context;
        try {
            holder = (c_2) Class.forName("com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No GeneratedDatabaseHolder", e);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static b_2 d(String databaseName) {
        b_2 database = holder.databaseByName.get(databaseName);
        if (database == null) throw new IllegalArgumentException("No database " + databaseName);
        return database;
    }

    public static b_2 getDatabaseForTable(Class<?> table) {
        for (Class<?> type = table; type != null; type = type.getSuperclass()) {
            b_2 database = holder.databaseForTable.get(type);
            if (database != null) return database;
        }
        throw new IllegalArgumentException("No database for " + table);
    }

    @SuppressWarnings("unchecked")
    public static <T> i<T> getModelAdapter(Class<T> table) {
        return (i<T>) getDatabaseForTable(table).modelAdapters.get(registeredClass(table));
    }

    private static Class<?> registeredClass(Class<?> table) {
        Class<?> type = table;
        while (!holder.databaseForTable.containsKey(type)) type = type.getSuperclass();
        return type;
    }

    public static <T> c.e.a.a.g.f_2<T> g(Class<T> table) {
        return getModelAdapter(table);
    }

    @SuppressWarnings("unchecked")
    public static <T> d_2<T> b(Class<T> table) {
        return (d_2<T>) getDatabaseForTable(table).containerAdapters.get(table);
    }

    public static String j(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }
}
