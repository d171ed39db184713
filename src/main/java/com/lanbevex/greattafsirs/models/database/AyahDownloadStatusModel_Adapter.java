/*
 * Maps AyahDownloadStatusModel to the AyatDownloadStatus table: it binds field values to statement
 * slots and ContentValues, reads rows back from a cursor, and supplies the SQL for creation and
 * insertion. The primary-key clause from AyahNo, SoraNo and ReaderId drives the existence check,
 * and both insert and update resolve key conflicts with REPLACE, so saving a row whose key is
 * present overwrites its Downloaded value.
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

public final class AyahDownloadStatusModel_Adapter extends i<AyahDownloadStatusModel> {
    /**
     * The database holder argument is unused; only the associated database is passed on.
     */
    public AyahDownloadStatusModel_Adapter(c_2 databaseHolder, b_2 associatedDatabase) {
        super(associatedDatabase);
    }

    /**
     * Delegates with start 0, so the four values land in slots 1 to 4.
     */
    public final void bindToStatement(f_2 statement, AyahDownloadStatusModel model) {
        this.bindToInsertStatement(statement, model, 0);
    }

    /**
     * Slots start+1 to start+4 follow the column order of the INSERT queries below; reordering
     * either side swaps values between columns. Example: start 0 puts AyahNo in slot 1 and
     * Downloaded in slot 4.
     */
    @Override
    public final void bindToInsertStatement(f_2 statement, AyahDownloadStatusModel model, int start) {
        statement.c(start + 1, model.getAyahNo());
        statement.c(start + 2, model.getSoraNo());
        statement.c(start + 3, model.getReaderId());
        statement.c(start + 4, model.getDownloaded());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, AyahDownloadStatusModel model) {
        this.bindToInsertValues(contentValues, model);
    }

    /**
     * Keys come from the column properties in AyahDownloadStatusModel_Table, so a renamed column
     * there changes the keys here too.
     */
    public final void bindToInsertValues(ContentValues contentValues, AyahDownloadStatusModel model) {
        contentValues.put(AyahDownloadStatusModel_Table.AyahNo.a(), model.getAyahNo());
        contentValues.put(AyahDownloadStatusModel_Table.SoraNo.a(), model.getSoraNo());
        contentValues.put(AyahDownloadStatusModel_Table.ReaderId.a(), model.getReaderId());
        contentValues.put(AyahDownloadStatusModel_Table.Downloaded.a(), model.getDownloaded());
    }

    /**
     * True only when the value returned for the query scoped to this model's primary-key clause is
     * above zero.
     */
    @Override
    public final boolean exists(AyahDownloadStatusModel model, g_2 wrapper) {
        return new o(j.k()).a(AyahDownloadStatusModel.class).s(this.getPrimaryConditionClause(model)).b(wrapper) > 0L;
    }

    /**
     * Joins the three key columns, matching PRIMARY KEY(AyahNo, SoraNo, ReaderId) in
     * getCreationQuery; Downloaded stays out, so rows differing only in Downloaded count as the
     * same row.
     */
    @Override
    public final e_2 getPrimaryConditionClause(AyahDownloadStatusModel model) {
        e_2 clause = e_2.A();
        clause.x(AyahDownloadStatusModel_Table.AyahNo.b(model.getAyahNo()));
        clause.x(AyahDownloadStatusModel_Table.SoraNo.b(model.getSoraNo()));
        clause.x(AyahDownloadStatusModel_Table.ReaderId.b(model.getReaderId()));
        return clause;
    }

    @Override
    public final a_2 getProperty(String s) {
        return AyahDownloadStatusModel_Table.getProperty(s);
    }

    @Override
    public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
        return AyahDownloadStatusModel_Table.getAllColumnProperties();
    }

    /**
     * A column absent from the cursor (index -1) or holding NULL sets the field to 0 rather than
     * keeping its old value, so a partial projection zeroes the fields it lacks.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, AyahDownloadStatusModel model) {
        int index_AyahNo = cursor.getColumnIndex("AyahNo");
        if(index_AyahNo != -1 && !cursor.isNull(index_AyahNo)) {
            model.setAyahNo(cursor.getInt(index_AyahNo));
        } else {
            model.setAyahNo(0);
        }

        int index_SoraNo = cursor.getColumnIndex("SoraNo");
        if(index_SoraNo != -1 && !cursor.isNull(index_SoraNo)) {
            model.setSoraNo(cursor.getInt(index_SoraNo));
        } else {
            model.setSoraNo(0);
        }

        int index_ReaderId = cursor.getColumnIndex("ReaderId");
        if(index_ReaderId != -1 && !cursor.isNull(index_ReaderId)) {
            model.setReaderId(cursor.getInt(index_ReaderId));
        } else {
            model.setReaderId(0);
        }

        int index_Downloaded = cursor.getColumnIndex("Downloaded");
        if(index_Downloaded != -1 && !cursor.isNull(index_Downloaded)) {
            model.setDownloaded(cursor.getInt(index_Downloaded));
        } else {
            model.setDownloaded(0);
        }
    }

    @Override
    public final AyahDownloadStatusModel newInstance() {
        return new AyahDownloadStatusModel();
    }

    /**
     * Insert and compiled statements share one string; INSERT OR REPLACE makes a duplicate key
     * replace the existing row instead of failing.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT OR REPLACE INTO `AyatDownloadStatus`(`AyahNo`,`SoraNo`,`ReaderId`,`Downloaded`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `AyatDownloadStatus`(`AyahNo`,`SoraNo`,`ReaderId`,`Downloaded`) VALUES (?,?,?,?)";
    }

    /**
     * IF NOT EXISTS lets creation run repeatedly without error; the composite key admits at most
     * one row per ayah, sora and reader.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `AyatDownloadStatus`(`AyahNo` INTEGER,`SoraNo` INTEGER,`ReaderId` INTEGER,`Downloaded` INTEGER, PRIMARY KEY(`AyahNo`,`SoraNo`,`ReaderId`));";
    }

    /**
     * The backticks are part of the returned name, so it can be placed into SQL text as is.
     */
    @Override
    public final String getTableName() {
        return "`AyatDownloadStatus`";
    }

    @Override
    public final Class<AyahDownloadStatusModel> getModelClass() {
        return AyahDownloadStatusModel.class;
    }

    @Override
    public final c.e.a.a.b.b_2 getUpdateOnConflictAction() {
        return c.e.a.a.b.b_2.REPLACE;
    }

    @Override
    public final c.e.a.a.b.b_2 getInsertOnConflictAction() {
        return c.e.a.a.b.b_2.REPLACE;
    }
}
