/*
 * Maps MustafaIsmailModel objects to and from rows of the MustafaIsmail table. That table has six
 * columns: integer id, PageNo, SoraNo and AyahNo, and real StartSound and EndSound, with id as the
 * key. Writes take one of two paths: ContentValues keyed by the column properties of
 * MustafaIsmailModel_Table, or positional binding into a statement whose placeholders follow the
 * column order of the INSERT text. Reads go through loadFromCursor, which fills a model made by
 * newInstance. The existence check and the key condition both use id alone.
 */
package com.lanbevex.greattafsirs.models.database;

import android.content.ContentValues;
import android.database.Cursor;

import c.e.a.a.f.e.e_2;
import c.e.a.a.f.e.j;
import c.e.a.a.f.e.o;
import c.e.a.a.f.e.r.a_2;
import c.e.a.a.g.h_2;
import c.e.a.a.g.i;
import c.e.a.a.g.p.f_2;
import c.e.a.a.g.p.g_2;

import com.raizlabs.android.dbflow.config.b_2;
import com.raizlabs.android.dbflow.config.c_2;

public final class MustafaIsmailModel_Adapter extends i<MustafaIsmailModel> {
    public MustafaIsmailModel_Adapter(c_2 holder, b_2 definition) {
        super(definition);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, MustafaIsmailModel mustafaIsmailModel) {
        // Every ContentValues write reuses the insert values, so the key column id is always among
        // the values put.
        bindToInsertValues(contentValues, mustafaIsmailModel);
    }

    @Override
    public final void bindToInsertStatement(f_2 statement, MustafaIsmailModel mustafaIsmailModel, int i) {
        // Positions are shifted by i so these six values can follow earlier parameters. With i = 0
        // they fill placeholders 1 to 6 as id, PageNo, SoraNo, AyahNo, StartSound, EndSound, the
        // same order as the column list in getInsertStatementQuery.
        statement.c(i + 1, mustafaIsmailModel.id);
        statement.c(i + 2, mustafaIsmailModel.PageNo);
        statement.c(i + 3, mustafaIsmailModel.SoraNo);
        statement.c(i + 4, mustafaIsmailModel.AyahNo);
        statement.f(i + 5, mustafaIsmailModel.StartSound);
        statement.f(i + 6, mustafaIsmailModel.EndSound);
    }

    /**
     * Casts the untyped model, so a model of any other class fails here with ClassCastException.
     */
    public void bindToInsertValues(ContentValues contentValues, h_2 model) {
        bindToInsertValues(contentValues, (MustafaIsmailModel) model);
    }

    public final void bindToInsertValues(ContentValues contentValues, MustafaIsmailModel mustafaIsmailModel) {
        // Each key comes from the matching column property in MustafaIsmailModel_Table. The
        // primitive fields are boxed because ContentValues stores objects.
        contentValues.put(MustafaIsmailModel_Table.id.a(), Integer.valueOf(mustafaIsmailModel.id));
        contentValues.put(MustafaIsmailModel_Table.PageNo.a(), Integer.valueOf(mustafaIsmailModel.PageNo));
        contentValues.put(MustafaIsmailModel_Table.SoraNo.a(), Integer.valueOf(mustafaIsmailModel.SoraNo));
        contentValues.put(MustafaIsmailModel_Table.AyahNo.a(), Integer.valueOf(mustafaIsmailModel.AyahNo));
        contentValues.put(MustafaIsmailModel_Table.StartSound.a(), Double.valueOf(mustafaIsmailModel.StartSound));
        contentValues.put(MustafaIsmailModel_Table.EndSound.a(), Double.valueOf(mustafaIsmailModel.EndSound));
    }

    public void bindToStatement(f_2 statement, h_2 model) {
        bindToStatement(statement, (MustafaIsmailModel) model);
    }

    public final void bindToStatement(f_2 statement, MustafaIsmailModel mustafaIsmailModel) {
        // Starts at offset 0, so this model's six values take placeholders 1 through 6 and nothing
        // precedes them.
        bindToInsertStatement(statement, mustafaIsmailModel, 0);
    }

    @Override
    public final boolean exists(MustafaIsmailModel mustafaIsmailModel, g_2 wrapper) {
        // Builds a query on MustafaIsmailModel limited by the id-only condition and runs it
        // against the given wrapper. Any result above zero counts as the row existing.
        return new o(j.k()).a(MustafaIsmailModel.class).s(getPrimaryConditionClause(mustafaIsmailModel)).b(wrapper) > 0;
    }

    @Override
    public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
        return MustafaIsmailModel_Table.getAllColumnProperties();
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same text as getInsertStatementQuery. The column order here decides which bound position
        // lands in which column.
        return "INSERT INTO `MustafaIsmail`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Only id is the primary key, and the other columns carry no NOT NULL, so they may hold
        // NULL, which loadFromCursor reads back as 0. IF NOT EXISTS makes a repeat run harmless.
        return "CREATE TABLE IF NOT EXISTS `MustafaIsmail`(`id` INTEGER,`PageNo` INTEGER,`SoraNo` INTEGER,`AyahNo` INTEGER,`StartSound` REAL,`EndSound` REAL, PRIMARY KEY(`id`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `MustafaIsmail`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final Class<MustafaIsmailModel> getModelClass() {
        return MustafaIsmailModel.class;
    }

    @Override
    public final e_2 getPrimaryConditionClause(MustafaIsmailModel mustafaIsmailModel) {
        // Only id goes into the condition, so two models with the same id match the same row
        // whatever their other fields hold.
        e_2 clause = e_2.A();
        clause.x(MustafaIsmailModel_Table.id.b(mustafaIsmailModel.id));
        return clause;
    }

    @Override
    public final a_2 getProperty(String str) {
        // An unknown column name throws IllegalArgumentException from the table class instead of
        // returning null.
        return MustafaIsmailModel_Table.getProperty(str);
    }

    @Override
    public final String getTableName() {
        // The name is backtick-quoted, as in the SQL strings above.
        return "`MustafaIsmail`";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, MustafaIsmailModel mustafaIsmailModel) {
        // Columns are looked up by name, so the cursor may have them in any order or lack some. A
        // missing column (index -1) or a NULL value leaves the field at 0; for example, a row with
        // PageNo NULL loads PageNo = 0.
        int columnIndex = cursor.getColumnIndex("id");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            mustafaIsmailModel.id = 0;
        } else {
            mustafaIsmailModel.id = cursor.getInt(columnIndex);
        }
        int columnIndex2 = cursor.getColumnIndex("PageNo");
        if (columnIndex2 == -1 || cursor.isNull(columnIndex2)) {
            mustafaIsmailModel.PageNo = 0;
        } else {
            mustafaIsmailModel.PageNo = cursor.getInt(columnIndex2);
        }
        int columnIndex3 = cursor.getColumnIndex("SoraNo");
        if (columnIndex3 == -1 || cursor.isNull(columnIndex3)) {
            mustafaIsmailModel.SoraNo = 0;
        } else {
            mustafaIsmailModel.SoraNo = cursor.getInt(columnIndex3);
        }
        int columnIndex4 = cursor.getColumnIndex("AyahNo");
        if (columnIndex4 == -1 || cursor.isNull(columnIndex4)) {
            mustafaIsmailModel.AyahNo = 0;
        } else {
            mustafaIsmailModel.AyahNo = cursor.getInt(columnIndex4);
        }
        // The two sound columns follow the same rule, with 0.0 as the fallback.
        int columnIndex5 = cursor.getColumnIndex("StartSound");
        if (columnIndex5 == -1 || cursor.isNull(columnIndex5)) {
            mustafaIsmailModel.StartSound = 0.0d;
        } else {
            mustafaIsmailModel.StartSound = cursor.getDouble(columnIndex5);
        }
        int columnIndex6 = cursor.getColumnIndex("EndSound");
        if (columnIndex6 == -1 || cursor.isNull(columnIndex6)) {
            mustafaIsmailModel.EndSound = 0.0d;
        } else {
            mustafaIsmailModel.EndSound = cursor.getDouble(columnIndex6);
        }
    }

    @Override
    public final MustafaIsmailModel newInstance() {
        // Returns an empty model that loadFromCursor then fills field by field.
        return new MustafaIsmailModel();
    }
}
