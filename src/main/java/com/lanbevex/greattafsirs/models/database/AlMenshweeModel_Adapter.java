/*
 * Maps AlMenshweeModel objects to and from rows of the AlMenshwee table. It supplies the create
 * and insert SQL, binds the six fields to a statement or to ContentValues, reads them back from a
 * Cursor, and builds the id condition used by exists. The SQL strings, both binders and
 * loadFromCursor all use one column order: id, PageNo, SoraNo, AyahNo, StartSound, EndSound.
 * Changing a column means updating all of them together with AlMenshweeModel_Table.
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

public final class AlMenshweeModel_Adapter extends i<AlMenshweeModel> {

    public AlMenshweeModel_Adapter(c_2 databaseDefinition, b_2 holderDefinition) {
        super(holderDefinition);
    }

    /**
     * Positions run from start+1 to start+6 and match the six placeholders of the insert query.
     * With start 0, as bindToStatement passes, id goes to 1 and EndSound to 6. The four int fields
     * go through c and the two double fields through f.
     */
    @Override
    public final void bindToInsertStatement(f_2 statement, AlMenshweeModel
            model, int start) {
        statement.c(start + 1, model.id);
        statement.c(start + 2, model.PageNo);
        statement.c(start + 3, model.SoraNo);
        statement.c(start + 4, model.AyahNo);
        statement.f(start + 5, model.StartSound);
        statement.f(start + 6, model.EndSound);
    }

    @Override
    public final boolean exists(AlMenshweeModel model, g_2 wrapper) {
        // Runs a query on AlMenshweeModel, limited by the id clause, through wrapper, and treats
        // any result above zero as the row existing.
        return new o(j.k())
                .a(AlMenshweeModel.class)
                .s(getPrimaryConditionClause(model))
                .b(wrapper) > 0;
    }

    @Override
    public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
        return AlMenshweeModel_Table.getAllColumnProperties();
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Identical to getInsertStatementQuery, and it lists the columns in the order
        // bindToInsertStatement fills them.
        return "INSERT INTO `AlMenshwee`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table untouched. id is the primary key, and StartSound
        // and EndSound are REAL so they can hold the model's double values.
        return "CREATE TABLE IF NOT EXISTS `AlMenshwee`(`id` INTEGER,`PageNo` INTEGER,`SoraNo` INTEGER,`AyahNo` INTEGER,`StartSound` REAL,`EndSound` REAL, PRIMARY KEY(`id`));";
    }

    @Override
    public final void bindToContentValues(ContentValues values, AlMenshweeModel
            model) {
        // Reuses bindToInsertValues, so both paths write the same six keys, id included.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(f_2 statement, AlMenshweeModel model) {
        // Start 0 puts the first field at position 1.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, AlMenshweeModel model) {
        // Each key comes from the property's a() on the table class, so the keys follow the names
        // given there.
        values.put(AlMenshweeModel_Table.id.a(), model.id);
        values.put(AlMenshweeModel_Table.PageNo.a(), model.PageNo);
        values.put(AlMenshweeModel_Table.SoraNo.a(), model.SoraNo);
        values.put(AlMenshweeModel_Table.AyahNo.a(), model.AyahNo);
        values.put(AlMenshweeModel_Table.StartSound.a(), model.StartSound);
        values.put(AlMenshweeModel_Table.EndSound.a(), model.EndSound);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `AlMenshwee`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final a_2 getProperty(String columnName) {
        return AlMenshweeModel_Table.getProperty(columnName);
    }

    @Override
    public final String getTableName() {
        return "`AlMenshwee`";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, AlMenshweeModel model) {
        // Each column is found by name. If the cursor lacks the column (index -1) or holds NULL,
        // the field is set to 0 or 0d rather than throwing, so a missing value looks the same as a
        // stored zero.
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

        // The sound offsets are read with getDouble to match their REAL column type.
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
            (AlMenshweeModel model) {
        // The clause holds only an id condition, so exists depends on the primary key alone, not
        // on sora or ayah numbers.
        e_2 clause = e_2.A();
        clause.x(AlMenshweeModel_Table.id.b(model.id));
        return clause;
    }

    @Override
    public final Class<AlMenshweeModel> getModelClass() {
        return AlMenshweeModel.class;
    }

    @Override
    public final AlMenshweeModel newInstance() {
        // Builds a new object rather than using getInstance, so each row loaded through this
        // adapter gets its own model.
        return new AlMenshweeModel();
    }
}
