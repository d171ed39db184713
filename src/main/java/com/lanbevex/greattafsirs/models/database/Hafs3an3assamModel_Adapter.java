/*
 * Maps Hafs3an3assamModel objects to and from the AbdRasheed_Hafs_Asem table. It binds the six
 * fields to SQL parameters and ContentValues in one fixed column order, reads them back from a
 * Cursor, and supplies the SQL text and the id-based key clause. Column metadata comes from
 * Hafs3an3assamModel_Table. bindToStatement reuses the insert statement binding and
 * bindToContentValues reuses the insert value binding, so the column order is written in only two
 * places.
 */
package com.lanbevex.greattafsirs.models.database;

import android.content.ContentValues;
import android.database.Cursor;

import c.e.a.a.f.e.e_2;
import c.e.a.a.f.e.j;
import c.e.a.a.f.e.o;
import c.e.a.a.f.e.r.a_2;
import c.e.a.a.g.i;
import c.e.a.a.g.p.f_2;
import c.e.a.a.g.p.g_2;

import com.raizlabs.android.dbflow.config.b_2;
import com.raizlabs.android.dbflow.config.c_2;

public final class Hafs3an3assamModel_Adapter extends i<Hafs3an3assamModel> {
    /**
     * Only databaseDefinition is handed to the superclass constructor.
     */
    public Hafs3an3assamModel_Adapter(c_2 databaseHolder,
            b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
        return Hafs3an3assamModel_Table.getAllColumnProperties();
    }

    @Override
    public final Class<Hafs3an3assamModel> getModelClass() {
        return Hafs3an3assamModel.class;
    }

    @Override
    public final a_2 getProperty(String columnName) {
        return Hafs3an3assamModel_Table.getProperty(columnName);
    }

    @Override
    public final void bindToInsertStatement(f_2 statement,
            Hafs3an3assamModel model, int start) {
        // Positions are start plus 1 to 6 in the column order of getInsertStatementQuery, so with
        // start 0 id fills slot 1 and EndSound slot 6. The four int fields go through c and the
        // two double sound fields through f.
        statement.c(start + 1, model.id);
        statement.c(start + 2, model.PageNo);
        statement.c(start + 3, model.SoraNo);
        statement.c(start + 4, model.AyahNo);
        statement.f(start + 5, model.StartSound);
        statement.f(start + 6, model.EndSound);
    }

    @Override
    public final void bindToStatement(f_2 statement,
            Hafs3an3assamModel model) {
        // Passing start 0 makes plain statement binding use exactly the insert parameter
        // positions.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues,
            Hafs3an3assamModel model) {
        // Content values are identical to the insert values, including id.
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues values,
            Hafs3an3assamModel model) {
        // Each key comes from the matching Hafs3an3assamModel_Table column, so renaming a column
        // there changes the key written here.
        values.put(Hafs3an3assamModel_Table.id.a(), model.id);
        values.put(Hafs3an3assamModel_Table.PageNo.a(), model.PageNo);
        values.put(Hafs3an3assamModel_Table.SoraNo.a(), model.SoraNo);
        values.put(Hafs3an3assamModel_Table.AyahNo.a(), model.AyahNo);
        values.put(Hafs3an3assamModel_Table.StartSound.a(), model.StartSound);
        values.put(Hafs3an3assamModel_Table.EndSound.a(), model.EndSound);
    }

    @Override
    public final void loadFromCursor(Cursor cursor,
            Hafs3an3assamModel model) {
        // getColumnIndex returns -1 when the cursor lacks the column. A missing column and a SQL
        // NULL both leave the field at 0, so a cursor holding only some of the columns still loads
        // without error.
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.id = cursor.getInt(index_id);
        } else {
            model.id = 0;
        }
        int index_PageNo = cursor.getColumnIndex("PageNo");
        if (index_PageNo != -1 && !cursor.isNull(index_PageNo)) {
            model.PageNo = cursor.getInt(index_PageNo);
        } else {
            model.PageNo = 0;
        }
        int index_SoraNo = cursor.getColumnIndex("SoraNo");
        if (index_SoraNo != -1 && !cursor.isNull(index_SoraNo)) {
            model.SoraNo = cursor.getInt(index_SoraNo);
        } else {
            model.SoraNo = 0;
        }
        int index_AyahNo = cursor.getColumnIndex("AyahNo");
        if (index_AyahNo != -1 && !cursor.isNull(index_AyahNo)) {
            model.AyahNo = cursor.getInt(index_AyahNo);
        } else {
            model.AyahNo = 0;
        }
        int index_StartSound = cursor.getColumnIndex("StartSound");
        if (index_StartSound != -1 && !cursor.isNull(index_StartSound)) {
            // The sound positions are read as doubles to match their REAL columns, and an absent
            // value becomes 0.
            model.StartSound = cursor.getDouble(index_StartSound);
        } else {
            model.StartSound = 0;
        }
        int index_EndSound = cursor.getColumnIndex("EndSound");
        if (index_EndSound != -1 && !cursor.isNull(index_EndSound)) {
            model.EndSound = cursor.getDouble(index_EndSound);
        } else {
            model.EndSound = 0;
        }
    }

    @Override
    public final boolean exists(Hafs3an3assamModel model,
            g_2 wrapper) {
        // Builds a lookup over this table restricted by getPrimaryConditionClause and treats any
        // result from b above 0 as the row existing.
        return new o(j.k()).a(Hafs3an3assamModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0;
    }

    @Override
    public final e_2 getPrimaryConditionClause(
            Hafs3an3assamModel model) {
        e_2 clause = e_2.A();
        // Only id forms the key, matching PRIMARY KEY(`id`) in getCreationQuery, so two models
        // with the same id address the same row.
        clause.x(Hafs3an3assamModel_Table.id.b(model.id));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        // The column order here must stay in step with bindToInsertStatement;
        // getCompiledStatementQuery returns identical text.
        return "INSERT INTO `AbdRasheed_Hafs_Asem`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `AbdRasheed_Hafs_Asem`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // id, PageNo, SoraNo and AyahNo are INTEGER, and the two sound columns are REAL. IF NOT
        // EXISTS leaves an existing table as it is.
        return "CREATE TABLE IF NOT EXISTS `AbdRasheed_Hafs_Asem`(`id` INTEGER,`PageNo` INTEGER,`SoraNo` INTEGER,`AyahNo` INTEGER,`StartSound` REAL,`EndSound` REAL, PRIMARY KEY(`id`));";
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted, unlike Hafs3an3assamModel.TableName, so it can be placed in SQL as is.
        return "`AbdRasheed_Hafs_Asem`";
    }

    @Override
    public final Hafs3an3assamModel newInstance() {
        return new Hafs3an3assamModel();
    }
}
