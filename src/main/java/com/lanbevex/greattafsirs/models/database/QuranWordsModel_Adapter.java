/*
 * Maps QuranWordsModel to and from the QuranWords_Book table. The bind methods put the six fields
 * into a statement or ContentValues, and loadFromCursor reads them back. The remaining overrides
 * supply the table name, SQL texts, column properties and the id-only key clause. The columns
 * appear in the same order, id, Word, root, sorano, ayahno, SoraName, in the INSERT and CREATE
 * texts, the bind positions and QuranWordsModel_Table.getAllColumnProperties, so a column change
 * must be made in all of them.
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

public final class QuranWordsModel_Adapter extends i<QuranWordsModel> {
    public QuranWordsModel_Adapter(c_2 holder, b_2 definition) {
        super(definition);
    }

    /**
     * Binds with offset 0, so the fields land at positions 1 to 6.
     */
    public final void bindToStatement(f_2 statement, QuranWordsModel model) {
        this.bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void bindToInsertStatement(f_2 statement, QuranWordsModel model, int start) {
        statement.c(1 + start, model.getId());
        if (model.getWord() != null) {
            statement.b(start + 2, model.getWord());
        } else {
            statement.e(start + 2);
        }

        if (model.getRoot() != null) {
            statement.b(start + 3, model.getRoot());
        } else {
            statement.e(start + 3);
        }

        statement.c(start + 4, model.getSoraNo());
        statement.c(start + 5, model.getAyahNo());
        if (model.getSoraName() != null) {
            statement.b(start + 6, model.getSoraName());
        } else {
            statement.e(start + 6);
        }

    }

    @Override
    public final void bindToContentValues(ContentValues values, QuranWordsModel model) {
        this.bindToInsertValues(values, model);
    }

    /**
     * Keys come from the QuranWordsModel_Table column properties; null strings use putNull, so the
     * key is still present and holds SQL NULL.
     */
    public final void bindToInsertValues(ContentValues values, QuranWordsModel model) {
        values.put(QuranWordsModel_Table.id.a(), model.getId());
        if (model.getWord() != null) {
            values.put(QuranWordsModel_Table.Word.a(), model.getWord());
        } else {
            values.putNull(QuranWordsModel_Table.Word.a());
        }

        if (model.getRoot() != null) {
            values.put(QuranWordsModel_Table.root.a(), model.getRoot());
        } else {
            values.putNull(QuranWordsModel_Table.root.a());
        }

        values.put(QuranWordsModel_Table.sorano.a(), model.getSoraNo());
        values.put(QuranWordsModel_Table.ayahno.a(), model.getAyahNo());
        if (model.getSoraName() != null) {
            values.put(QuranWordsModel_Table.SoraName.a(), model.getSoraName());
        } else {
            values.putNull(QuranWordsModel_Table.SoraName.a());
        }

    }

    @Override
    public final void loadFromCursor(Cursor cursor, QuranWordsModel model) {
        int columnIndex = cursor.getColumnIndex("id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setId(cursor.getInt(columnIndex));
        } else {
            model.setId(0);
        }

        columnIndex = cursor.getColumnIndex("Word");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setWord(cursor.getString(columnIndex));
        } else {
            model.setWord((String) null);
        }

        columnIndex = cursor.getColumnIndex("root");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setRoot(cursor.getString(columnIndex));
        } else {
            model.setRoot((String) null);
        }

        columnIndex = cursor.getColumnIndex("sorano");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setSoraNo(cursor.getInt(columnIndex));
        } else {
            model.setSoraNo(0);
        }

        columnIndex = cursor.getColumnIndex("ayahno");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setAyahNo(cursor.getInt(columnIndex));
        } else {
            model.setAyahNo(0);
        }

        columnIndex = cursor.getColumnIndex("SoraName");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setSoraName(cursor.getString(columnIndex));
        } else {
            model.setSoraName((String) null);
        }

    }

    @Override
    public final boolean exists(QuranWordsModel model, g_2 database) {
        return new o(j.k()).a(QuranWordsModel.class).s(this.getPrimaryConditionClause(model)).b(database) > 0L;
    }

    @Override
    public final e_2 getPrimaryConditionClause(QuranWordsModel model) {
        e_2 clause = e_2.A();
        clause.x(QuranWordsModel_Table.id.b(model.getId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same text as getInsertStatementQuery; bindToInsertStatement fills the six placeholders
        // in this column order.
        return "INSERT INTO `QuranWords_Book`(`id`,`Word`,`root`,`sorano`,`ayahno`,`SoraName`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`QuranWords_Book`";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `QuranWords_Book`(`id`,`Word`,`root`,`sorano`,`ayahno`,`SoraName`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves a table that already exists untouched, so a column change here does
        // not alter that table.
        return "CREATE TABLE IF NOT EXISTS `QuranWords_Book`(`id` INTEGER,`Word` TEXT,`root` TEXT,`sorano` INTEGER,`ayahno` INTEGER,`SoraName` TEXT, PRIMARY KEY(`id`));";
    }

    @Override
    public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
        return QuranWordsModel_Table.getAllColumnProperties();
    }

    @Override
    public final Class<QuranWordsModel> getModelClass() {
        return QuranWordsModel.class;
    }

    @Override
    public final a_2 getProperty(String columnName) {
        return QuranWordsModel_Table.getProperty(columnName);
    }

    @Override
    public final QuranWordsModel newInstance() {
        return new QuranWordsModel();
    }

    /**
     * Casts to QuranWordsModel, so any other model type throws ClassCastException.
     */
    public void bindToStatement(f_2 statement, h_2 model) {
        this.bindToStatement(statement, (QuranWordsModel) model);
    }

    public void bindToInsertValues(ContentValues values, h_2 model) {
        this.bindToInsertValues(values, (QuranWordsModel) model);
    }
}
