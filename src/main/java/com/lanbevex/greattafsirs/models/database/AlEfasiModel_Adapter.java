/*
 * Converts AlEfasiModel objects to and from rows of the `AlEfasi` table for DBFlow. Saving goes
 * through a ContentValues map or through positional binding into the insert statement, and loading
 * copies cursor columns into a model. The id column is the only key: both the primary-key clause
 * and the existence check are built from it, in line with PRIMARY KEY(`id`) in the creation query.
 * Column properties and name lookup are taken from AlEfasiModel_Table, whose six columns must
 * match the ones here.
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

public final class AlEfasiModel_Adapter extends i<AlEfasiModel> {

    public AlEfasiModel_Adapter(c_2 databaseDefinition, b_2 holderDefinition) {
        super(holderDefinition);
    }

    /**
     * Reuses bindToInsertValues so that both ContentValues paths stay identical.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, AlEfasiModel model) {
        bindToInsertValues(contentValues, model);
    }

    /**
     * Fills positions start+1 through start+6 in the column order of the insert query, so a start
     * of 0 fills placeholders 1 to 6. The integer fields and the two REAL sound fields are bound
     * with different calls.
     */
    @Override
    public final void bindToInsertStatement(f_2 sqLiteStatement, AlEfasiModel model, int start) {
        sqLiteStatement.c(start + 1, model.id);
        sqLiteStatement.c(start + 2, model.PageNo);
        sqLiteStatement.c(start + 3, model.SoraNo);
        sqLiteStatement.c(start + 4, model.AyahNo);
        sqLiteStatement.f(start + 5, model.StartSound);
        sqLiteStatement.f(start + 6, model.EndSound);
    }

    /**
     * Each key is taken from the matching property in AlEfasiModel_Table, so a column renamed
     * there is renamed here as well.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, AlEfasiModel model) {
        contentValues.put(AlEfasiModel_Table.id.a(),
        model.id);
        contentValues.put(AlEfasiModel_Table.PageNo.a(),
        model.PageNo);
        contentValues.put(AlEfasiModel_Table.SoraNo.a(),
        model.SoraNo);
        contentValues.put(AlEfasiModel_Table.AyahNo.a(),
        model.AyahNo);
        contentValues.put(AlEfasiModel_Table.StartSound.a(),
        model.StartSound);
        contentValues.put(AlEfasiModel_Table.EndSound.a(),
        model.EndSound);
    }

    /**
     * Passing 0 as start lines the values up with placeholders 1 to 6.
     */
    @Override
    public final void bindToStatement(f_2 sqLiteStatement, AlEfasiModel model) {
        bindToInsertStatement(sqLiteStatement, model, 0);
    }

    /**
     * Gives true only when the value from the query chain for this model's id clause is greater
     * than zero.
     */
    @Override
    public final boolean exists(AlEfasiModel model, g_2 wrapper) {
        return new o(j.k())
        .a(AlEfasiModel.class)
        .s(getPrimaryConditionClause(model))
        .b(wrapper) > 0;
    }

    @Override
    public final Class<AlEfasiModel> getModelClass() {
        return AlEfasiModel.class;
    }

    /**
     * Only id goes into the clause, so the other fields play no part in deciding which row a model
     * is.
     */
    @Override
    public final e_2 getPrimaryConditionClause(AlEfasiModel model) {
        e_2 clause = e_2.A();
        clause.x(AlEfasiModel_Table.id.b(model.id));
        return clause;
    }

    /**
     * The placeholder order must match the bind order in bindToInsertStatement.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `AlEfasi`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `AlEfasi`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * An `AlEfasi` table that already exists is left as it is, so changes to this text reach only
     * newly created tables.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `AlEfasi`(`id` INTEGER,`PageNo` INTEGER,`SoraNo` INTEGER,`AyahNo` INTEGER,`StartSound` REAL,`EndSound` REAL, PRIMARY KEY(`id`));";
    }

    /**
     * This name must agree with the table named in the insert and creation queries.
     */
    @Override
    public final String getTableName() {
        return "`AlEfasi`";
    }

    @Override
    public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
        return AlEfasiModel_Table.getAllColumnProperties();
    }

    @Override
    public final a_2 getProperty(String columnName) {
        return AlEfasiModel_Table.getProperty(columnName);
    }

    /**
     * A column that is missing (index -1) or NULL sets its field to 0 instead of leaving the
     * previous value. For example, a cursor holding only StartSound and EndSound leaves id,
     * PageNo, SoraNo and AyahNo at 0.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, AlEfasiModel model) {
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
    public final AlEfasiModel newInstance() {
        return new AlEfasiModel();
    }
}
