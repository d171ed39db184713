/*
 * Maps AhmadHelailModel objects to and from the `Helail` table for DBFlow. Writes either fill a
 * ContentValues map or bind six values by position into the insert statement, and reads copy
 * cursor columns back into a model. A row is identified by the id column alone: the primary-key
 * clause and the existence check both use it, matching PRIMARY KEY(`id`) in the creation query.
 * Column properties and name lookup come from AhmadHelailModel_Table, so the two classes must list
 * the same six columns.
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

public final class AhmadHelailModel_Adapter extends i<AhmadHelailModel> {

    public AhmadHelailModel_Adapter(c_2 databaseDefinition, b_2 holderDefinition) {
        super(holderDefinition);
    }

    /**
     * Delegates so that both ContentValues paths write the same keys and values.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, AhmadHelailModel model) {
        bindToInsertValues(contentValues, model);
    }

    /**
     * Binds the six fields at positions start+1 to start+6, in the same order as the columns and ?
     * placeholders of the insert query. With start 0 that is positions 1 to 6. The four
     * whole-number fields use one call and the two sound fields use another, in step with the
     * INTEGER and REAL columns.
     */
    @Override
    public final void bindToInsertStatement(f_2 sqLiteStatement, AhmadHelailModel model, int start) {
        sqLiteStatement.c(start + 1, model.id);
        sqLiteStatement.c(start + 2, model.PageNo);
        sqLiteStatement.c(start + 3, model.SoraNo);
        sqLiteStatement.c(start + 4, model.AyahNo);
        sqLiteStatement.f(start + 5, model.StartSound);
        sqLiteStatement.f(start + 6, model.EndSound);
    }

    /**
     * Keys come from the column properties in AhmadHelailModel_Table, so renaming a column there
     * changes the keys written here.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, AhmadHelailModel model) {
        contentValues.put(AhmadHelailModel_Table.id.a(),
        model.id);
        contentValues.put(AhmadHelailModel_Table.PageNo.a(),
        model.PageNo);
        contentValues.put(AhmadHelailModel_Table.SoraNo.a(),
        model.SoraNo);
        contentValues.put(AhmadHelailModel_Table.AyahNo.a(),
        model.AyahNo);
        contentValues.put(AhmadHelailModel_Table.StartSound.a(),
        model.StartSound);
        contentValues.put(AhmadHelailModel_Table.EndSound.a(),
        model.EndSound);
    }

    /**
     * A start of 0 makes the placeholder positions begin at 1.
     */
    @Override
    public final void bindToStatement(f_2 sqLiteStatement, AhmadHelailModel model) {
        bindToInsertStatement(sqLiteStatement, model, 0);
    }

    /**
     * Returns true when the value the query chain yields for this model's id clause is above zero.
     */
    @Override
    public final boolean exists(AhmadHelailModel model, g_2 wrapper) {
        return new o(j.k())
        .a(AhmadHelailModel.class)
        .s(getPrimaryConditionClause(model))
        .b(wrapper) > 0;
    }

    @Override
    public final Class<AhmadHelailModel> getModelClass() {
        return AhmadHelailModel.class;
    }

    /**
     * Matches on id only, so two models with the same id count as the same row even if their other
     * fields differ.
     */
    @Override
    public final e_2 getPrimaryConditionClause(AhmadHelailModel model) {
        e_2 clause = e_2.A();
        clause.x(AhmadHelailModel_Table.id.b(model.id));
        return clause;
    }

    /**
     * The column order here must stay the same as the bind positions in bindToInsertStatement.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Helail`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Helail`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * IF NOT EXISTS leaves an existing `Helail` table as it is, so editing the columns here does
     * not change a table that was already created.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Helail`(`id` INTEGER,`PageNo` INTEGER,`SoraNo` INTEGER,`AyahNo` INTEGER,`StartSound` REAL,`EndSound` REAL, PRIMARY KEY(`id`));";
    }

    /**
     * The table is named `Helail`, not after the class, and this name must match the one in the
     * three query strings.
     */
    @Override
    public final String getTableName() {
        return "`Helail`";
    }

    @Override
    public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
        return AhmadHelailModel_Table.getAllColumnProperties();
    }

    @Override
    public final a_2 getProperty(String columnName) {
        return AhmadHelailModel_Table.getProperty(columnName);
    }

    /**
     * Each column is looked up by name. When the cursor lacks it (index -1) or holds NULL, the
     * field is set to 0 rather than kept. For example, a cursor with only SoraNo and AyahNo leaves
     * id, PageNo, StartSound and EndSound at 0.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, AhmadHelailModel model) {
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
    public final AhmadHelailModel newInstance() {
        return new AhmadHelailModel();
    }
}
