/*
 * Moves AlHusariModel data between model objects and the `AlHusari` table for DBFlow. Inserts
 * either fill a ContentValues map or bind six values by position into the insert statement, and
 * loads copy cursor columns into a model. Identity depends only on id: the primary-key clause and
 * the existence check are built from it, which agrees with PRIMARY KEY(`id`) in the creation
 * query. Column properties and name lookup are taken from an AlHusariModel_Table class, which must
 * list the same six columns.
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

public final class AlHusariModel_Adapter extends i<AlHusariModel> {

    public AlHusariModel_Adapter(c_2 databaseDefinition, b_2 holderDefinition) {
        super(holderDefinition);
    }

    /**
     * Shares bindToInsertValues, so both ContentValues paths produce the same map.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, AlHusariModel model) {
        bindToInsertValues(contentValues, model);
    }

    /**
     * Positions start+1 to start+6 follow the column order of the insert query, so start 0 covers
     * placeholders 1 to 6. The two sound fields are bound with a different call from the four
     * integer fields, in line with their REAL columns.
     */
    @Override
    public final void bindToInsertStatement(f_2 sqLiteStatement, AlHusariModel model, int start) {
        sqLiteStatement.c(start + 1, model.id);
        sqLiteStatement.c(start + 2, model.PageNo);
        sqLiteStatement.c(start + 3, model.SoraNo);
        sqLiteStatement.c(start + 4, model.AyahNo);
        sqLiteStatement.f(start + 5, model.StartSound);
        sqLiteStatement.f(start + 6, model.EndSound);
    }

    /**
     * The keys come from AlHusariModel_Table properties, so those properties decide the column
     * names written here.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, AlHusariModel model) {
        contentValues.put(AlHusariModel_Table.id.a(),
        model.id);
        contentValues.put(AlHusariModel_Table.PageNo.a(),
        model.PageNo);
        contentValues.put(AlHusariModel_Table.SoraNo.a(),
        model.SoraNo);
        contentValues.put(AlHusariModel_Table.AyahNo.a(),
        model.AyahNo);
        contentValues.put(AlHusariModel_Table.StartSound.a(),
        model.StartSound);
        contentValues.put(AlHusariModel_Table.EndSound.a(),
        model.EndSound);
    }

    /**
     * A start of 0 fills placeholders 1 to 6.
     */
    @Override
    public final void bindToStatement(f_2 sqLiteStatement, AlHusariModel model) {
        bindToInsertStatement(sqLiteStatement, model, 0);
    }

    /**
     * True when the value the query chain returns for this model's id clause is above zero.
     */
    @Override
    public final boolean exists(AlHusariModel model, g_2 wrapper) {
        return new o(j.k())
        .a(AlHusariModel.class)
        .s(getPrimaryConditionClause(model))
        .b(wrapper) > 0;
    }

    @Override
    public final Class<AlHusariModel> getModelClass() {
        return AlHusariModel.class;
    }

    /**
     * The clause compares id alone, so models that share an id map to the same row.
     */
    @Override
    public final e_2 getPrimaryConditionClause(AlHusariModel model) {
        e_2 clause = e_2.A();
        clause.x(AlHusariModel_Table.id.b(model.id));
        return clause;
    }

    /**
     * The order of these columns must match the bind positions in bindToInsertStatement.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `AlHusari`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `AlHusari`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * IF NOT EXISTS skips an `AlHusari` table that already exists, so a column change here alters
     * only tables created afterwards.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `AlHusari`(`id` INTEGER,`PageNo` INTEGER,`SoraNo` INTEGER,`AyahNo` INTEGER,`StartSound` REAL,`EndSound` REAL, PRIMARY KEY(`id`));";
    }

    /**
     * This name must agree with the table named in the three query strings.
     */
    @Override
    public final String getTableName() {
        return "`AlHusari`";
    }

    @Override
    public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
        return AlHusariModel_Table.getAllColumnProperties();
    }

    @Override
    public final a_2 getProperty(String columnName) {
        return AlHusariModel_Table.getProperty(columnName);
    }

    /**
     * Any column that is absent (index -1) or NULL gives its field 0 rather than the old value.
     * For example, a cursor with only id and PageNo sets SoraNo, AyahNo, StartSound and EndSound
     * to 0.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, AlHusariModel model) {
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
    public final AlHusariModel newInstance() {
        return new AlHusariModel();
    }
}
