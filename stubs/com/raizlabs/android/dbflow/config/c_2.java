// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// DatabaseHolder: the databases of the app, by name and by model class.
package com.raizlabs.android.dbflow.config;

import java.util.HashMap;
import java.util.Map;

public abstract class c_2 {
    final Map<Class<?>, b_2> databaseForTable = new HashMap<>();
    final Map<String, b_2> databaseByName = new HashMap<>();

    public void putDatabaseForTable(Class<?> table, b_2 database) {
        databaseForTable.put(table, database);
        databaseByName.put(database.getDatabaseName(), database);
    }
}
