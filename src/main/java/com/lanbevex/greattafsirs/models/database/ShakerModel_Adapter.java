/*
 * Maps ShakerModel objects to rows of the Shaker table and back, reading and writing the inherited
 * fields directly rather than through getters. Writes go through bindToInsertStatement for
 * positional arguments or bindToInsertValues for ContentValues, and the other bind methods
 * delegate to these. loadFromCursor reads a row into a model. id is the only primary key column.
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

public final class ShakerModel_Adapter extends i<ShakerModel> {
  /**
   * Only databaseDefinition reaches the superclass.
   */
  public ShakerModel_Adapter(c_2 globalTypeConverters, b_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ShakerModel model) {
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToStatement(f_2 statement, ShakerModel model) {
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * Positions 1 to 6, plus start, follow the insert column order. The two sound values go through
   * statement.f and the integers through c, and no branch handles null.
   */
  @Override
  public final void bindToInsertStatement(f_2 statement, ShakerModel model,
      int start) {
    statement.c(1 + start, model.id);
    statement.c(2 + start, model.PageNo);
    statement.c(3 + start, model.SoraNo);
    statement.c(4 + start, model.AyahNo);
    statement.f(5 + start, model.StartSound);
    statement.f(6 + start, model.EndSound);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ShakerModel model) {
    values.put(ShakerModel_Table.id.a(), model.id);
    values.put(ShakerModel_Table.PageNo.a(), model.PageNo);
    values.put(ShakerModel_Table.SoraNo.a(), model.SoraNo);
    values.put(ShakerModel_Table.AyahNo.a(), model.AyahNo);
    // StartSound and EndSound are put as they are; the creation query stores them as REAL.
    values.put(ShakerModel_Table.StartSound.a(), model.StartSound);
    values.put(ShakerModel_Table.EndSound.a(), model.EndSound);
  }

  @Override
  public final boolean exists(ShakerModel model, g_2 wrapper) {
    // True when b(wrapper) returns above zero for a query limited by the id-only primary clause.
    return new o(j.k())
    .a(ShakerModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0;
  }

  @Override
  public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
    return ShakerModel_Table.getAllColumnProperties();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Shaker`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The sound columns are REAL and the rest are INTEGER, which matches the cursor getters used
    // in loadFromCursor.
    return "CREATE TABLE IF NOT EXISTS `Shaker`(`id` INTEGER,`PageNo` INTEGER,`SoraNo` INTEGER,`AyahNo` INTEGER,`StartSound` REAL,`EndSound` REAL, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Shaker`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final e_2 getPrimaryConditionClause(ShakerModel model) {
    e_2 clause = e_2.A();
    // Only id enters the condition, so two rows with the same sora and ayah but different ids
    // count as distinct.
    clause.x(ShakerModel_Table.id.b(model.id));
    return clause;
  }

  @Override
  public final Class<ShakerModel> getModelClass() {
    return ShakerModel.class;
  }

  @Override
  public final String getTableName() {
    return "`Shaker`";
  }

  @Override
  public final ShakerModel newInstance() {
    return new ShakerModel();
  }

  @Override
  public final a_2 getProperty(String columnName) {
    return ShakerModel_Table.getProperty(columnName);
  }

  /**
   * A missing column or a NULL resets each field to 0, the sound fields included, so nothing from
   * an earlier row survives in a reused model. StartSound and EndSound are read with getDouble.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, ShakerModel model) {
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getInt(index_id);
    } else  {
      model.id = 0;
    }
    int index_PageNo = cursor.getColumnIndex("PageNo");
    if(index_PageNo != -1 && !cursor.isNull(index_PageNo)) {
      model.PageNo = cursor.getInt(index_PageNo);
    } else  {
      model.PageNo = 0;
    }
    int index_SoraNo = cursor.getColumnIndex("SoraNo");
    if(index_SoraNo != -1 && !cursor.isNull(index_SoraNo)) {
      model.SoraNo = cursor.getInt(index_SoraNo);
    } else  {
      model.SoraNo = 0;
    }
    int index_AyahNo = cursor.getColumnIndex("AyahNo");
    if(index_AyahNo != -1 && !cursor.isNull(index_AyahNo)) {
      model.AyahNo = cursor.getInt(index_AyahNo);
    } else  {
      model.AyahNo = 0;
    }
    int index_StartSound = cursor.getColumnIndex("StartSound");
    if(index_StartSound != -1 && !cursor.isNull(index_StartSound)) {
      model.StartSound = cursor.getDouble(index_StartSound);
    } else  {
      model.StartSound = 0;
    }
    int index_EndSound = cursor.getColumnIndex("EndSound");
    if(index_EndSound != -1 && !cursor.isNull(index_EndSound)) {
      model.EndSound = cursor.getDouble(index_EndSound);
    } else  {
      model.EndSound = 0;
    }
  }
}
