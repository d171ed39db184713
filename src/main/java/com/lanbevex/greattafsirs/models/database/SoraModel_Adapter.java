/*
 * Maps SoraModel objects to and from the quranSoras table and binds only SoraNo and SoraName, so
 * progress and readerId are never stored. Values reach the database through bindToInsertValues or
 * bindToInsertStatement, come back through loadFromCursor, and rows are identified by
 * getPrimaryConditionClause on SoraNo alone. Column names and order come from SoraModel_Table.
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

public final class SoraModel_Adapter extends i<SoraModel> {
    public SoraModel_Adapter(c_2 databaseDefinition, b_2 holderDefinition) {
        super(holderDefinition);
    }

    public final void bindToInsertValues(ContentValues values, SoraModel model) {
        values.put(SoraModel_Table.SoraNo.a(), Integer.valueOf(model.getSoraNo()));
        // getSoraName is called here, so a model with a null or empty name first resolves it
        // through getName, which may query the database; only a name that is still null after that
        // is stored as SQL NULL.
        if (model.getSoraName() != null) {
            values.put(SoraModel_Table.SoraName.a(), model.getSoraName());
        } else {
            values.putNull(SoraModel_Table.SoraName.a());
        }
    }

    public void bindToInsertValues(ContentValues values, h_2 model) {
        bindToInsertValues(values, (SoraModel) model);
    }

    public final void bindToStatement(f_2 statement, SoraModel model) {
        bindToInsertStatement(statement, model, 0);
    }

    public void bindToStatement(f_2 statement, h_2 model) {
        bindToStatement(statement, (SoraModel) model);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, SoraModel model) {
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(f_2 statement, SoraModel model, int start) {
        statement.c(start + 1, model.getSoraNo());
        // Position start+2 is the second placeholder of the insert query, SoraName, and start+1
        // holds SoraNo; the null check below calls getSoraName and so resolves the name lazily, as
        // in bindToInsertValues.
        int start2 = start + 2;
        if (model.getSoraName() != null) {
            statement.b(start2, model.getSoraName());
        } else {
            statement.e(start2);
        }
    }

    @Override
    public final boolean exists(SoraModel model, g_2 wrapper) {
        return new o(j.k()).a(SoraModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0;
    }

    @Override
    public final Class<SoraModel> getModelClass() {
        return SoraModel.class;
    }

    @Override
    public final e_2 getPrimaryConditionClause(SoraModel model) {
        e_2 clause = e_2.A();
        // SoraNo alone is the key, so two models with the same number but different reader ids
        // match the same row.
        clause.x(SoraModel_Table.SoraNo.b(model.getSoraNo()));
        return clause;
    }

    @Override
    public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
        return SoraModel_Table.getAllColumnProperties();
    }

    @Override
    public final String getInsertStatementQuery() {
        // A plain INSERT without OR REPLACE, so inserting a SoraNo that is already present runs
        // into the primary-key constraint.
        return "INSERT INTO `quranSoras`(`SoraNo`,`SoraName`) VALUES (?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `quranSoras`(`SoraNo`,`SoraName`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `quranSoras`(`SoraNo` INTEGER,`SoraName` TEXT, PRIMARY KEY(`SoraNo`));";
    }

    @Override
    public final String getTableName() {
        return "`quranSoras`";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, SoraModel model) {
        int index_SoraNo = cursor.getColumnIndex("SoraNo");
        if (index_SoraNo == -1 || cursor.isNull(index_SoraNo)) {
            model.setSoraNo(0);
        } else {
            model.setSoraNo(cursor.getInt(index_SoraNo));
        }
        int index_SoraName = cursor.getColumnIndex("SoraName");
        // A missing or NULL name column leaves soraName null, and getSoraName later fills it in
        // lazily by sora number.
        if (index_SoraName == -1 || cursor.isNull(index_SoraName)) {
            model.setSoraName((String) null);
        } else {
            model.setSoraName(cursor.getString(index_SoraName));
        }
    }

    @Override
    public final SoraModel newInstance() {
        return new SoraModel();
    }

    @Override
    public final a_2 getProperty(String columnName) {
        return SoraModel_Table.getProperty(columnName);
    }
}
