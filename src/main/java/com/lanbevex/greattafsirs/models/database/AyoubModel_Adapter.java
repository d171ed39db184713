/*
 * Maps AyoubModel objects to and from the Ayoub table. Each row holds an id, a page, sora and ayah
 * number, and a start and end sound value stored as REAL. The binders, both insert queries and
 * loadFromCursor work on the model's fields directly and keep the column order id, PageNo, SoraNo,
 * AyahNo, StartSound, EndSound. Row identity rests on id alone, which both
 * getPrimaryConditionClause and the PRIMARY KEY in getCreationQuery use.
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

public final class AyoubModel_Adapter extends i<AyoubModel> {
  public AyoubModel_Adapter(c_2 holder, b_2 databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * With start 0, id is bound at 1 and EndSound at 6. The two sound values go through a separate
   * binder call from the four whole numbers because they hold floating-point values stored as
   * REAL.
   */
  @Override
  public final void bindToInsertStatement(f_2 statement, AyoubModel model, int start) {
    statement.c(start + 1, model.id);
    statement.c(start + 2, model.PageNo);
    statement.c(start + 3, model.SoraNo);
    statement.c(start + 4, model.AyahNo);
    statement.f(start + 5, model.StartSound);
    statement.f(start + 6, model.EndSound);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AyoubModel model) {
    values.put(AyoubModel_Table.id.a(), model.id);
    values.put(AyoubModel_Table.PageNo.a(), model.PageNo);
    values.put(AyoubModel_Table.SoraNo.a(), model.SoraNo);
    values.put(AyoubModel_Table.AyahNo.a(), model.AyahNo);
    values.put(AyoubModel_Table.StartSound.a(), model.StartSound);
    values.put(AyoubModel_Table.EndSound.a(), model.EndSound);
  }

  /**
   * Delegates with start 0, so both statement paths bind the same six positions.
   */
  @Override
  public final void bindToStatement(f_2 statement, AyoubModel model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, AyoubModel model) {
    bindToInsertValues(values, model);
  }

  /**
   * True only when the query built from the id clause yields a value above zero, so a model is
   * matched by id alone whatever its other columns hold.
   */
  @Override
  public final boolean exists(AyoubModel model, g_2 wrapper) {
    return new o(j.k()).a(AyoubModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0;
  }

  @Override
  public final Class<AyoubModel> getModelClass() {
    return AyoubModel.class;
  }

  @Override
  public final String getTableName() {
    return "`Ayoub`";
  }

  /**
   * Only id is in the clause, so two rows with the same sora and ayah but different ids are
   * separate rows.
   */
  @Override
  public final e_2 getPrimaryConditionClause(AyoubModel model) {
    e_2 clause = e_2.A();
    clause.x(AyoubModel_Table.id.b(model.id));
    return clause;
  }

  @Override
  public final a_2 getProperty(String columnName) {
    return AyoubModel_Table.getProperty(columnName);
  }

  /**
   * A column missing from the cursor (index -1) or holding NULL gives 0 for the whole-number
   * fields and 0d for the sound fields. A NULL EndSound therefore reads back as 0.0.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, AyoubModel model) {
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
      model.StartSound = 0d;
    }
    int index_EndSound = cursor.getColumnIndex("EndSound");
    if(index_EndSound != -1 && !cursor.isNull(index_EndSound)) {
      model.EndSound = cursor.getDouble(index_EndSound);
    } else {
      model.EndSound = 0d;
    }
  }

  @Override
  public final AyoubModel newInstance() {
    return new AyoubModel();
  }

  @Override
  public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
    return AyoubModel_Table.getAllColumnProperties();
  }

  /**
   * This is a plain INSERT, so in SQLite a second row with an id already present fails on the
   * PRIMARY KEY instead of replacing the first.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Ayoub`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
  }

  /**
   * The text is identical to getInsertStatementQuery, so keep the two in step.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Ayoub`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
  }

  /**
   * StartSound and EndSound are REAL, matching the getDouble reads in loadFromCursor. IF NOT
   * EXISTS lets the statement run without error when the table is already there.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Ayoub`(`id` INTEGER,`PageNo` INTEGER,`SoraNo` INTEGER,`AyahNo` INTEGER,`StartSound` REAL,`EndSound` REAL, PRIMARY KEY(`id`));";
  }
}
