// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// DatabaseDefinition: one database, its adapters and migrations; r() opens it on first use.
// A prepackaged assets/<name>.db is copied in before the first open, as DBFlow does.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import c.e.a.a.g.i;
import c.e.a.a.g.o.d_2;
import c.e.a.a.g.p.g_2;

public abstract class b_2 {
    final Map<Class<?>, i<?>> modelAdapters = new LinkedHashMap<>();
    final Map<Class<?>, d_2<?>> containerAdapters = new LinkedHashMap<>();
    private final Map<Integer, List<c.e.a.a.f.f.a_2>> migrations = new TreeMap<>();
    private g_2 writable;

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    protected void addModelAdapter(i<?> adapter, c_2 holder) {
        modelAdapters.put(adapter.getModelClass(), adapter);
        holder.putDatabaseForTable(adapter.getModelClass(), this);
    }

    protected void addContainerAdapter(d_2<?> adapter) {
        containerAdapters.put(adapter.getModelClass(), adapter);
    }

    protected void addMigration(int version, c.e.a.a.f.f.a_2 migration) {
        migrations.computeIfAbsent(version, v -> new ArrayList<>()).add(migration);
    }

    public synchronized g_2 r() {
        if (writable == null) {
            Context context = FlowManager.getContext();
            String fileName = getDatabaseName() + ".db";
            copyPrepackaged(context, fileName);
            writable = new g_2(new Helper(context, fileName).getWritableDatabase());
        }
        return writable;
    }

    private static void copyPrepackaged(Context context, String fileName) {
        File target = context.getDatabasePath(fileName);
        if (target.exists()) return;
        try (InputStream in = context.getAssets().open(fileName)) {
            target.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
            }
        } catch (IOException noPrepackagedDatabase) {
            target.delete();
        }
    }

    private class Helper extends SQLiteOpenHelper {
        Helper(Context context, String fileName) {
            super(context, fileName, null, getDatabaseVersion());
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // On a fresh database this stub runs only migrations registered above version 0, so
            // one added under version 0 is skipped, unlike DBFlow, which starts its migrations
            // from -1 when it creates the database and so also runs those at version 0.
            onUpgrade(db, 0, getDatabaseVersion());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            for (i<?> adapter : modelAdapters.values()) db.execSQL(adapter.getCreationQuery());
            g_2 wrapper = new g_2(db);
            for (Map.Entry<Integer, List<c.e.a.a.f.f.a_2>> entry : migrations.entrySet()) {
                if (entry.getKey() > oldVersion && entry.getKey() <= newVersion) {
                    for (c.e.a.a.f.f.a_2 migration : entry.getValue()) migration.a(wrapper);
                }
            }
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
