/*
 * Maps TafsirModel objects to and from the `quranTfseer` table. It supplies the SQL to create the
 * table and to insert a row. It fills positional statement parameters and ContentValues from the
 * model's getters, and refills a model from a Cursor row through its setters. The column order ID,
 * MadhabId, TafsirName, TableName, DateOfDeath, AuthName is repeated in the insert query, the bind
 * positions, the creation query and TafsirModel_Table, so a column change means editing all of
 * them together.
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

public  final class TafsirModel_Adapter extends i<TafsirModel> {
  /**
   * The holder argument is accepted but not stored; only appDatabase reaches the superclass
   * constructor.
   */
  public TafsirModel_Adapter(c_2 holder, b_2 appDatabase) {
    super(appDatabase);
  }

  @Override
  public final String getInsertStatementQuery() {
    // bindToInsertStatement fills these six placeholders, with placeholder n at position n +
    // start, so this column list must stay in the same order as those calls.
    return "INSERT INTO `quranTfseer`(`ID`,`MadhabId`,`TafsirName`,`TableName`,`DateOfDeath`,`AuthName`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final e_2 getPrimaryConditionClause(TafsirModel model) {
    // The clause holds one condition, built from the ID column and model.getId(), so two models
    // with equal ids get equal clauses whatever their other fields hold.
    e_2 clause = e_2.A();
    clause.x(TafsirModel_Table.ID.b(model.getId()));
    return clause;
  }

  @Override
  public final Class<TafsirModel> getModelClass() {
    return TafsirModel.class;
  }

  @Override
  public final String getTableName() {
    return "`quranTfseer`";
  }

  @Override
  public final a_2 getProperty(String columnName) {
    return TafsirModel_Table.getProperty(columnName);
  }

  @Override
  public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
    return TafsirModel_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertStatement(f_2 statement, TafsirModel model,
      int start) {
    // Positions are offset by start: with start 0 the id goes to 1 and the author name to 6, and
    // with start 3 they go to 4 and 9. The two int fields have no null branch, so an unset id is
    // passed as 0.
    statement.c(1 + start, model.getId());
    statement.c(2 + start, model.getMadhabId());
    // A String field goes to b when present. When it is null it goes to e, which receives only the
    // position, so b is never handed a null string.
    if (model.getTafsirName() != null) {
      statement.b(3 + start, model.getTafsirName());
    } else {
      statement.e(3 + start);
    }
    if (model.getTableName() != null) {
      statement.b(4 + start, model.getTableName());
    } else {
      statement.e(4 + start);
    }
    if (model.getDateOfDeath() != null) {
      statement.b(5 + start, model.getDateOfDeath());
    } else {
      statement.e(5 + start);
    }
    if (model.getAuthName() != null) {
      statement.b(6 + start, model.getAuthName());
    } else {
      statement.e(6 + start);
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, TafsirModel model) {
    bindToInsertValues(values, model);
  }

  public void bindToInsertValues(ContentValues values, h_2 model) {
    // Untyped bridges for h_2 callers: the cast throws ClassCastException if the object is not a
    // TafsirModel.
    bindToInsertValues(values, (TafsirModel)model);
  }

  public void bindToStatement(f_2 statement, h_2 model) {
    bindToStatement(statement, (TafsirModel)model);
  }

  public final void bindToInsertValues(ContentValues values, TafsirModel model) {
    values.put(TafsirModel_Table.ID.a(), model.getId());
    values.put(TafsirModel_Table.MadhabId.a(), model.getMadhabId());
    if (model.getTafsirName() != null) {
      values.put(TafsirModel_Table.TafsirName.a(), model.getTafsirName());
    } else {
      values.putNull(TafsirModel_Table.TafsirName.a());
    }
    if (model.getTableName() != null) {
      values.put(TafsirModel_Table.TableName.a(), model.getTableName());
    } else {
      values.putNull(TafsirModel_Table.TableName.a());
    }
    if (model.getDateOfDeath() != null) {
      values.put(TafsirModel_Table.DateOfDeath.a(), model.getDateOfDeath());
    } else {
      values.putNull(TafsirModel_Table.DateOfDeath.a());
    }
    if (model.getAuthName() != null) {
      values.put(TafsirModel_Table.AuthName.a(), model.getAuthName());
    } else {
      values.putNull(TafsirModel_Table.AuthName.a());
    }
  }

  public final void bindToStatement(f_2 statement, TafsirModel model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(TafsirModel model, g_2 wrapper) {
    // True only when the value yielded for this model's ID condition is above zero; no field other
    // than the id is used.
    return new o(j.k()).a(TafsirModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this statement run again on an existing table without error. ID is the
    // only primary key, matching getPrimaryConditionClause.
    return "CREATE TABLE IF NOT EXISTS `quranTfseer`(`ID` INTEGER,`MadhabId` INTEGER,`TafsirName` TEXT,`TableName` TEXT,`DateOfDeath` TEXT,`AuthName` TEXT, PRIMARY KEY(`ID`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, TafsirModel model) {
    // Columns are looked up by unquoted name. An index of -1 means the cursor lacks that column,
    // and that case and a SQL NULL both take the default branch.
    int index_ID = cursor.getColumnIndex("ID");
    if(index_ID != -1 && !cursor.isNull(index_ID)) {
      model.setId(cursor.getInt(index_ID));
    } else {
      // Int fields fall back to 0 and String fields to null, so a row without MadhabId clears the
      // model's earlier value instead of keeping it.
      model.setId(0);
    }
    int index_MadhabId = cursor.getColumnIndex("MadhabId");
    if(index_MadhabId != -1 && !cursor.isNull(index_MadhabId)) {
      model.setMadhabId(cursor.getInt(index_MadhabId));
    } else {
      model.setMadhabId(0);
    }
    int index_TafsirName = cursor.getColumnIndex("TafsirName");
    if(index_TafsirName != -1 && !cursor.isNull(index_TafsirName)) {
      model.setTafsirName(cursor.getString(index_TafsirName));
    } else {
      model.setTafsirName(null);
    }
    int index_TableName = cursor.getColumnIndex("TableName");
    if(index_TableName != -1 && !cursor.isNull(index_TableName)) {
      model.setTableName(cursor.getString(index_TableName));
    } else {
      model.setTableName(null);
    }
    int index_DateOfDeath = cursor.getColumnIndex("DateOfDeath");
    if(index_DateOfDeath != -1 && !cursor.isNull(index_DateOfDeath)) {
      model.setDateOfDeath(cursor.getString(index_DateOfDeath));
    } else {
      model.setDateOfDeath(null);
    }
    int index_AuthName = cursor.getColumnIndex("AuthName");
    if(index_AuthName != -1 && !cursor.isNull(index_AuthName)) {
      model.setAuthName(cursor.getString(index_AuthName));
    } else {
      model.setAuthName(null);
    }
  }

  @Override
  public final TafsirModel newInstance() {
    return new TafsirModel();
  }
}
