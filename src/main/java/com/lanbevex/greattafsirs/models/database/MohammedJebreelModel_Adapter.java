/*
 * Maps MohammedJebreelModel objects to the `MohammadJebreel` table, which has six columns keyed on
 * id. Values are written either through the insert query, with bindToInsertStatement filling its
 * six placeholders in column order, or through ContentValues. Rows are read back by
 * loadFromCursor. exists checks for a row using the id clause built by getPrimaryConditionClause.
 * Column objects and name lookups come from MohammedJebreelModel_Table.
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

public final class MohammedJebreelModel_Adapter extends i<MohammedJebreelModel> {
  public MohammedJebreelModel_Adapter(c_2 databaseHolder, b_2 constructorResolver) {
    super(constructorResolver);
  }

  @Override
  public final String getTableName() {
    return "`MohammadJebreel`";
  }

  @Override
  public final Class<MohammedJebreelModel> getModelClass() {
    return MohammedJebreelModel.class;
  }

  @Override
  public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
    return MohammedJebreelModel_Table.getAllColumnProperties();
  }

  @Override
  public final String getCreationQuery() {
    // With IF NOT EXISTS, creating the table again leaves an existing one untouched; PageNo,
    // SoraNo and AyahNo are INTEGER like id, and the two sound columns are REAL, read back as
    // doubles.
    return "CREATE TABLE IF NOT EXISTS `MohammadJebreel`(`id` INTEGER,`PageNo` INTEGER,`SoraNo` INTEGER,`AyahNo` INTEGER,`StartSound` REAL,`EndSound` REAL, PRIMARY KEY(`id`));";
  }

  @Override
  public final void bindToInsertStatement(f_2 statement, MohammedJebreelModel model, int start) {
    // Fields go to start plus 1 through start plus 6, in the same order as the columns of the
    // insert query; bindToStatement passes 0, so id binds to placeholder 1 and EndSound to 6.
    statement.c(start + 1, model.id);
    statement.c(start + 2, model.PageNo);
    statement.c(start + 3, model.SoraNo);
    statement.c(start + 4, model.AyahNo);
    statement.f(start + 5, model.StartSound);
    statement.f(start + 6, model.EndSound);
  }

  @Override
  public final void bindToContentValues(ContentValues values, MohammedJebreelModel model) {
    // Uses the same six values as an insert, id included.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MohammedJebreelModel model) {
    // Keys are taken from the column objects in MohammedJebreelModel_Table, one per column, in
    // creation-query order.
    values.put(MohammedJebreelModel_Table.id.a(), model.id);
    values.put(MohammedJebreelModel_Table.PageNo.a(), model.PageNo);
    values.put(MohammedJebreelModel_Table.SoraNo.a(), model.SoraNo);
    values.put(MohammedJebreelModel_Table.AyahNo.a(), model.AyahNo);
    values.put(MohammedJebreelModel_Table.StartSound.a(), model.StartSound);
    values.put(MohammedJebreelModel_Table.EndSound.a(), model.EndSound);
  }

  @Override
  public final void bindToStatement(f_2 statement, MohammedJebreelModel model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(MohammedJebreelModel model, g_2 wrapper) {
    // Runs a query on this table limited by the id clause; a row exists only when the returned
    // number is greater than zero.
    return new o(j.k())
    .a(MohammedJebreelModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MohammadJebreel`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Identical to getInsertStatementQuery, keeping one placeholder order for both statement
    // paths.
    return "INSERT INTO `MohammadJebreel`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final MohammedJebreelModel newInstance() {
    return new MohammedJebreelModel();
  }

  @Override
  public final a_2 getProperty(String columnName) {
    return MohammedJebreelModel_Table.getProperty(columnName);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MohammedJebreelModel model) {
    // getColumnIndex returns -1 when the cursor lacks the column; that case and a NULL value both
    // leave the field at 0, so a row with NULL AyahNo loads as AyahNo 0.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getInt(index_id);
    } else {
      model.id = 0;
    }
    int index_PageNo = cursor.getColumnIndex("PageNo");
    if(index_PageNo != -1 && !cursor.isNull(index_PageNo)) {
      model.PageNo = cursor.getInt(index_PageNo);
    } else {
      model.PageNo = 0;
    }
    int index_SoraNo = cursor.getColumnIndex("SoraNo");
    if(index_SoraNo != -1 && !cursor.isNull(index_SoraNo)) {
      model.SoraNo = cursor.getInt(index_SoraNo);
    } else {
      model.SoraNo = 0;
    }
    int index_AyahNo = cursor.getColumnIndex("AyahNo");
    if(index_AyahNo != -1 && !cursor.isNull(index_AyahNo)) {
      model.AyahNo = cursor.getInt(index_AyahNo);
    } else {
      model.AyahNo = 0;
    }
    int index_StartSound = cursor.getColumnIndex("StartSound");
    if(index_StartSound != -1 && !cursor.isNull(index_StartSound)) {
      model.StartSound = cursor.getDouble(index_StartSound);
    } else {
      model.StartSound = 0;
    }
    int index_EndSound = cursor.getColumnIndex("EndSound");
    if(index_EndSound != -1 && !cursor.isNull(index_EndSound)) {
      model.EndSound = cursor.getDouble(index_EndSound);
    } else {
      model.EndSound = 0;
    }
  }

  @Override
  public final e_2 getPrimaryConditionClause(
      MohammedJebreelModel model) {
    // The clause matches on id alone, which is why exists and any update keyed by it ignore the
    // other five fields.
    e_2 clause = e_2.A();
    clause.x(MohammedJebreelModel_Table.id.b(model.id));
    return clause;
  }
}
