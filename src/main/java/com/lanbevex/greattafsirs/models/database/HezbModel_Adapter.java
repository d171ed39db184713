/*
 * Maps HezbModel objects to and from rows of the Ahzab table, whose primary key is the pair SoraNo
 * and AyahNo. Writes go through bindToInsertValues for ContentValues or bindToInsertStatement for
 * the statement object, and the bindToContentValues and bindToStatement variants delegate to these
 * with an offset of zero. loadFromCursor reads a row back by column name, and
 * getPrimaryConditionClause builds the key condition that exists checks against. The column order
 * in the two insert queries and the positions used in bindToInsertStatement must stay in step.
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

public final class HezbModel_Adapter extends i<HezbModel> {
  /**
   * Only databaseDefinition reaches the superclass; databaseHolder is accepted but not kept.
   */
  public HezbModel_Adapter(c_2 databaseHolder, b_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HezbModel model) {
    // The five INTEGER columns are put without a null check, while each of the four text columns
    // below is either put or explicitly set to null, so every column key is present in values.
    values.put(HezbModel_Table.SoraNo.a(), model.getSoraNo());
    values.put(HezbModel_Table.AyahNo.a(), model.getAyahNo());
    values.put(HezbModel_Table.PageNo.a(), model.getPageNo());
    // The model's HezbNo getter feeds the column named HzbNo.
    values.put(HezbModel_Table.HzbNo.a(), model.getHezbNo());
    values.put(HezbModel_Table.JozaNo.a(), model.getJozaNo());
    if (model.getAyahText() != null) {
      values.put(HezbModel_Table.AyahText.a(), model.getAyahText());
    } else {
      values.putNull(HezbModel_Table.AyahText.a());
    }
    if (model.getAyahTextNoTashkeel() != null) {
      values.put(HezbModel_Table.AyahTextNoTashkeel.a(), model.getAyahTextNoTashkeel());
    } else {
      values.putNull(HezbModel_Table.AyahTextNoTashkeel.a());
    }
    if (model.getAyahTextTashkeel() != null) {
      values.put(HezbModel_Table.AyahTextTashkeel.a(), model.getAyahTextTashkeel());
    } else {
      values.putNull(HezbModel_Table.AyahTextTashkeel.a());
    }
    if (model.getSoraName() != null) {
      values.put(HezbModel_Table.SoraName.a(), model.getSoraName());
    } else {
      values.putNull(HezbModel_Table.SoraName.a());
    }
  }

  @Override
  public final void bindToInsertStatement(f_2 statement, HezbModel model, int start) {
    // Positions are 1-based and shifted by start: with start 0, SoraNo binds at 1 and SoraName at
    // 9, matching the nine placeholders of the insert query in the same column order.
    statement.c(1 + start, model.getSoraNo());
    statement.c(2 + start, model.getAyahNo());
    statement.c(3 + start, model.getPageNo());
    statement.c(4 + start, model.getHezbNo());
    statement.c(5 + start, model.getJozaNo());
    // A non-null text goes through b and a null one through e at the same position, so no
    // placeholder is left unbound.
    if (model.getAyahText() != null) {
      statement.b(6 + start, model.getAyahText());
    } else {
      statement.e(6 + start);
    }
    if (model.getAyahTextNoTashkeel() != null) {
      statement.b(7 + start, model.getAyahTextNoTashkeel());
    } else {
      statement.e(7 + start);
    }
    if (model.getAyahTextTashkeel() != null) {
      statement.b(8 + start, model.getAyahTextTashkeel());
    } else {
      statement.e(8 + start);
    }
    if (model.getSoraName() != null) {
      statement.b(9 + start, model.getSoraName());
    } else {
      statement.e(9 + start);
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, HezbModel model) {
    // Values for any write are the same nine columns as for an insert.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToStatement(f_2 statement, HezbModel model) {
    // Offset 0 because this statement's own placeholders start at position 1.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(HezbModel model, g_2 wrapper) {
    // The chain started from o and j is restricted to HezbModel rows matching the primary key
    // clause and yields a long through b(wrapper); any value above zero counts as the row
    // existing.
    return new o(j.k())
    .a(HezbModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0L;
  }

  @Override
  public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
    return HezbModel_Table.getAllColumnProperties();
  }

  @Override
  public final String getCreationQuery() {
    // With the composite key, a second row with the same SoraNo and AyahNo pair conflicts; IF NOT
    // EXISTS leaves an existing table as it is.
    return "CREATE TABLE IF NOT EXISTS `Ahzab`(`SoraNo` INTEGER,`AyahNo` INTEGER,`PageNo` INTEGER,`HzbNo` INTEGER,`JozaNo` INTEGER,`AyahText` TEXT,`AyahTextNoTashkeel` TEXT,`AyahTextTashkeel` TEXT,`SoraName` TEXT, PRIMARY KEY(`SoraNo`,`AyahNo`));";
  }

  @Override
  public final String getTableName() {
    return "`Ahzab`";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Ahzab`(`SoraNo`,`AyahNo`,`PageNo`,`HzbNo`,`JozaNo`,`AyahText`,`AyahTextNoTashkeel`,`AyahTextTashkeel`,`SoraName`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same text as the insert query, so the compiled statement binds the same nine positions.
    return "INSERT INTO `Ahzab`(`SoraNo`,`AyahNo`,`PageNo`,`HzbNo`,`JozaNo`,`AyahText`,`AyahTextNoTashkeel`,`AyahTextTashkeel`,`SoraName`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, HezbModel model) {
    // Each column is found by name; a missing column (index -1) or an SQL NULL sets the field to 0
    // for integers or null for strings, so a reused model keeps nothing from an earlier row. For
    // example, a cursor holding only SoraNo and AyahNo leaves PageNo, HezbNo and JozaNo at 0 and
    // the four text fields null.
    int index_SoraNo = cursor.getColumnIndex("SoraNo");
    if (index_SoraNo != -1 && !cursor.isNull(index_SoraNo)) {
      model.setSoraNo(cursor.getInt(index_SoraNo));
    } else {
      model.setSoraNo(0);
    }
    int index_AyahNo = cursor.getColumnIndex("AyahNo");
    if (index_AyahNo != -1 && !cursor.isNull(index_AyahNo)) {
      model.setAyahNo(cursor.getInt(index_AyahNo));
    } else {
      model.setAyahNo(0);
    }
    int index_PageNo = cursor.getColumnIndex("PageNo");
    if (index_PageNo != -1 && !cursor.isNull(index_PageNo)) {
      model.setPageNo(cursor.getInt(index_PageNo));
    } else {
      model.setPageNo(0);
    }
    int index_HzbNo = cursor.getColumnIndex("HzbNo");
    if (index_HzbNo != -1 && !cursor.isNull(index_HzbNo)) {
      model.setHezbNo(cursor.getInt(index_HzbNo));
    } else {
      model.setHezbNo(0);
    }
    int index_JozaNo = cursor.getColumnIndex("JozaNo");
    if (index_JozaNo != -1 && !cursor.isNull(index_JozaNo)) {
      model.setJozaNo(cursor.getInt(index_JozaNo));
    } else {
      model.setJozaNo(0);
    }
    int index_AyahText = cursor.getColumnIndex("AyahText");
    if (index_AyahText != -1 && !cursor.isNull(index_AyahText)) {
      model.setAyahText(cursor.getString(index_AyahText));
    } else {
      model.setAyahText(null);
    }
    int index_AyahTextNoTashkeel = cursor.getColumnIndex("AyahTextNoTashkeel");
    if (index_AyahTextNoTashkeel != -1 && !cursor.isNull(index_AyahTextNoTashkeel)) {
      model.setAyahTextNoTashkeel(cursor.getString(index_AyahTextNoTashkeel));
    } else {
      model.setAyahTextNoTashkeel(null);
    }
    int index_AyahTextTashkeel = cursor.getColumnIndex("AyahTextTashkeel");
    if (index_AyahTextTashkeel != -1 && !cursor.isNull(index_AyahTextTashkeel)) {
      model.setAyahTextTashkeel(cursor.getString(index_AyahTextTashkeel));
    } else {
      model.setAyahTextTashkeel(null);
    }
    int index_SoraName = cursor.getColumnIndex("SoraName");
    if (index_SoraName != -1 && !cursor.isNull(index_SoraName)) {
      model.setSoraName(cursor.getString(index_SoraName));
    } else {
      model.setSoraName(null);
    }
  }

  @Override
  public final e_2 getPrimaryConditionClause(HezbModel model) {
    // Adds a condition on SoraNo and then one on AyahNo, both read from the model, which are
    // exactly the two primary key columns.
    e_2 clause = e_2.A();
    clause.x(HezbModel_Table.SoraNo.b(model.getSoraNo())); clause.x(HezbModel_Table.AyahNo.b(model.getAyahNo()));
    return clause;
  }

  @Override
  public final Class<HezbModel> getModelClass() {
    return HezbModel.class;
  }

  @Override
  public final a_2 getProperty(String columnName) {
    // Unknown names throw IllegalArgumentException from HezbModel_Table.getProperty rather than
    // returning null.
    return HezbModel_Table.getProperty(columnName);
  }

  @Override
  public final HezbModel newInstance() {
    return new HezbModel();
  }
}
