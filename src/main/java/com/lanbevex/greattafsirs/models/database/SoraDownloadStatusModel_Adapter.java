/*
 * Maps SoraDownloadStatusModel objects to and from the SoraDownloadStatus table, using the column
 * properties declared in SoraDownloadStatusModel_Table. Writes go through bindToInsertValues or
 * bindToInsertStatement in the column order SoraNo, ReaderId, Status; reads go through
 * loadFromCursor; and a row is identified by getPrimaryConditionClause, which uses all three
 * columns. Inserts and updates both resolve conflicts by replacing, which matches the INSERT OR
 * REPLACE query text.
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

public final class SoraDownloadStatusModel_Adapter extends i<SoraDownloadStatusModel> {
    public SoraDownloadStatusModel_Adapter(c_2 databaseDefinition, b_2 holderDefinition) {
        super(holderDefinition);
    }

    public final void bindToInsertValues(ContentValues values, SoraDownloadStatusModel model) {
        values.put(SoraDownloadStatusModel_Table.SoraNo.a(), (Integer) model.getSoraNo());
        values.put(SoraDownloadStatusModel_Table.ReaderId.a(), (Integer) model.getReaderId());
        values.put(SoraDownloadStatusModel_Table.Status.a(), (Integer) model.getStatus());
    }

    /**
     * Untyped overload: the cast throws ClassCastException if a different model type is passed.
     */
    public void bindToInsertValues(ContentValues values, h_2 model) {
        bindToInsertValues(values, (SoraDownloadStatusModel) model);
    }

    public final void bindToStatement(f_2 statement, SoraDownloadStatusModel model) {
        // Delegates with start 0, so the three values fill positions 1 to 3.
        bindToInsertStatement(statement, model, 0);
    }

    public void bindToStatement(f_2 statement, h_2 model) {
        bindToStatement(statement, (SoraDownloadStatusModel) model);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, SoraDownloadStatusModel model) {
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(f_2 statement, SoraDownloadStatusModel model, int start) {
        // Positions start+1 to start+3 follow the column order of the insert query text; changing
        // one without the other puts values into the wrong columns.
        statement.c(start + 1, model.getSoraNo());
        statement.c(start + 2, model.getReaderId());
        statement.c(start + 3, model.getStatus());
    }

    @Override
    public final boolean exists(SoraDownloadStatusModel model, g_2 wrapper) {
        // True when the call on the query built from the full three-column key clause returns more
        // than 0.
        return new o(j.k()).a(SoraDownloadStatusModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0;
    }

    @Override
    public final Class<SoraDownloadStatusModel> getModelClass() {
        return SoraDownloadStatusModel.class;
    }

    @Override
    public final e_2 getPrimaryConditionClause(SoraDownloadStatusModel model) {
        // All three columns form the clause because the primary key is (SoraNo, ReaderId, Status);
        // a model whose status has changed no longer matches the row it was saved as.
        e_2 clause = e_2.A();
        clause.x(SoraDownloadStatusModel_Table.SoraNo.b(model.getSoraNo()));
        clause.x(SoraDownloadStatusModel_Table.ReaderId.b(model.getReaderId()));
        clause.x(SoraDownloadStatusModel_Table.Status.b(model.getStatus()));
        return clause;
    }

    @Override
    public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
        return SoraDownloadStatusModel_Table.getAllColumnProperties();
    }

    @Override
    public final c.e.a.a.b.b_2 getInsertOnConflictAction() {
        // REPLACE combined with the three-column key means that saving an identical triple
        // overwrites that row, while a new status for the same sora and reader adds another row.
        return c.e.a.a.b.b_2.REPLACE;
    }

    @Override
    public final c.e.a.a.b.b_2 getUpdateOnConflictAction() {
        return c.e.a.a.b.b_2.REPLACE;
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT OR REPLACE INTO `SoraDownloadStatus`(`SoraNo`,`ReaderId`,`Status`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `SoraDownloadStatus`(`SoraNo`,`ReaderId`,`Status`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Status sits inside the primary key, which is why one sora and reader can have several
        // rows.
        return "CREATE TABLE IF NOT EXISTS `SoraDownloadStatus`(`SoraNo` INTEGER,`ReaderId` INTEGER,`Status` INTEGER, PRIMARY KEY(`SoraNo`,`ReaderId`,`Status`));";
    }

    @Override
    public final String getTableName() {
        return "`SoraDownloadStatus`";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, SoraDownloadStatusModel model) {
        int index_SoraNo = cursor.getColumnIndex("SoraNo");
        // A missing column (index -1) or an SQL NULL falls back to 0 instead of throwing, so a
        // partial projection still produces a model; all three columns follow this rule.
        if (index_SoraNo == -1 || cursor.isNull(index_SoraNo)) {
            model.setSoraNo(0);
        } else {
            model.setSoraNo(cursor.getInt(index_SoraNo));
        }
        int index_ReaderId = cursor.getColumnIndex("ReaderId");
        if (index_ReaderId == -1 || cursor.isNull(index_ReaderId)) {
            model.setReaderId(0);
        } else {
            model.setReaderId(cursor.getInt(index_ReaderId));
        }
        int index_Status = cursor.getColumnIndex("Status");
        if (index_Status == -1 || cursor.isNull(index_Status)) {
            model.setStatus(0);
        } else {
            model.setStatus(cursor.getInt(index_Status));
        }
    }

    @Override
    public final SoraDownloadStatusModel newInstance() {
        return new SoraDownloadStatusModel();
    }

    @Override
    public final a_2 getProperty(String columnName) {
        return SoraDownloadStatusModel_Table.getProperty(columnName);
    }
}
