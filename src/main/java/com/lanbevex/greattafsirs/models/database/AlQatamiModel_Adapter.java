/*
 * Converts between AlQatamiModel objects and rows of the AlQatami table. It provides the table
 * creation and insert SQL, binds the six fields to statements or ContentValues, fills a model from
 * a Cursor, and builds the id condition that exists uses. The queries, both binders and
 * loadFromCursor agree on one column order: id, PageNo, SoraNo, AyahNo, StartSound, EndSound. A
 * column change must be made in all of them and in AlQatamiModel_Table at once.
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

public final class AlQatamiModel_Adapter extends i<AlQatamiModel> {

    public AlQatamiModel_Adapter(c_2 databaseDefinition, b_2
            holderDefinition) {
        super(holderDefinition);
    }

    /**
     * Binds fields at start+1 through start+6, matching the insert placeholders in order. For
     * example, with start 0 from bindToStatement, PageNo lands at 2 and StartSound at 5. Int
     * fields use c and double fields use f.
     */
    @Override
    public final void bindToInsertStatement(f_2 statement, AlQatamiModel
            model, int start) {
        statement.c(start + 1, model.id);
        statement.c(start + 2, model.PageNo);
        statement.c(start + 3, model.SoraNo);
        statement.c(start + 4, model.AyahNo);
        statement.f(start + 5, model.StartSound);
        statement.f(start + 6, model.EndSound);
    }

    @Override
    public final boolean exists(AlQatamiModel model, g_2 wrapper) {
        // Queries AlQatamiModel using only the id clause, through wrapper, and counts the row as
        // present when the result is above zero.
        return new o(j.k())
                .a(AlQatamiModel.class)
                .s(getPrimaryConditionClause(model))
                .b(wrapper) > 0;
    }

    @Override
    public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
        return AlQatamiModel_Table.getAllColumnProperties();
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same SQL as getInsertStatementQuery, and its column order matches the binding order in
        // bindToInsertStatement.
        return "INSERT INTO `AlQatami`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run against an existing table without error. id is the primary
        // key, and the sound offsets are stored as REAL.
        return "CREATE TABLE IF NOT EXISTS `AlQatami`(`id` INTEGER,`PageNo` INTEGER,`SoraNo` INTEGER,`AyahNo` INTEGER,`StartSound` REAL,`EndSound` REAL, PRIMARY KEY(`id`));";
    }

    @Override
    public final void bindToContentValues(ContentValues values, AlQatamiModel
            model) {
        // Delegates to bindToInsertValues, so both paths put all six keys, including id.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(f_2 statement, AlQatamiModel model) {
        // Start 0 binds the first field at position 1.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, AlQatamiModel model) {
        // Keys come from the a() of each table property, so they follow the column names set in
        // AlQatamiModel_Table.
        values.put(AlQatamiModel_Table.id.a(), model.id);
        values.put(AlQatamiModel_Table.PageNo.a(), model.PageNo);
        values.put(AlQatamiModel_Table.SoraNo.a(), model.SoraNo);
        values.put(AlQatamiModel_Table.AyahNo.a(), model.AyahNo);
        values.put(AlQatamiModel_Table.StartSound.a(), model.StartSound);
        values.put(AlQatamiModel_Table.EndSound.a(), model.EndSound);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `AlQatami`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final a_2 getProperty(String columnName) {
        return AlQatamiModel_Table.getProperty(columnName);
    }

    @Override
    public final String getTableName() {
        return "`AlQatami`";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, AlQatamiModel model) {
        // Columns are looked up by name. A column the cursor lacks (index -1) or a NULL value sets
        // the field to 0 or 0d instead of failing, so absent data reads as zero.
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

        // getDouble matches the REAL type of the two sound columns.
        int index_StartSound = cursor.getColumnIndex("StartSound");
        if (index_StartSound != -1 && !cursor.isNull(index_StartSound)) {
            model.StartSound = cursor.getDouble(index_StartSound);
        } else {
            model.StartSound = 0d;
        }

        int index_EndSound = cursor.getColumnIndex("EndSound");
        if (index_EndSound != -1 && !cursor.isNull(index_EndSound)) {
            model.EndSound = cursor.getDouble(index_EndSound);
        } else {
            model.EndSound = 0d;
        }
    }

    @Override
    public final e_2 getPrimaryConditionClause
            (AlQatamiModel model) {
        // Only the id is compared, so two rows with the same sora and ayah but different ids count
        // as different.
        e_2 clause = e_2.A();
        clause.x(AlQatamiModel_Table.id.b(model.id));
        return clause;
    }

    @Override
    public final Class<AlQatamiModel> getModelClass() {
        return AlQatamiModel.class;
    }

    @Override
    public final AlQatamiModel newInstance() {
        // A new object is returned for each row instead of the shared getInstance object.
        return new AlQatamiModel();
    }
}
