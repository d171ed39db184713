/*
 * Maps ReaderModel objects to and from the `qeraatReaders` table. Insert statements and
 * ContentValues get the seven columns in the fixed order of getInsertStatementQuery, and cursors
 * are read back by column name. ReaderID alone forms the primary-key clause that exists uses.
 * Column properties come from ReaderModel_Table, so a column name must be the same in the SQL
 * strings, the cursor lookups and that class.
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

public final class ReaderModel_Adapter extends i<ReaderModel> {

  /**
   * Creates an Adapter with an associated database.
   */
  public ReaderModel_Adapter(c_2 holder, b_2 databaseDefinition) {
    // The holder argument is unused; only the database definition is passed to the superclass.
    super(databaseDefinition);
  }

  @Override
  public final Class<ReaderModel> getModelClass() {
    return ReaderModel.class;
  }

  @Override
  public final String getTableName() {
    return "`qeraatReaders`";
  }

  @Override
  public final a_2 getProperty(String columnName) {
    // Delegates to ReaderModel_Table.getProperty, which throws IllegalArgumentException for a
    // column it does not know.
    return ReaderModel_Table.getProperty(columnName);
  }

  public final void bindToStatement(f_2 statement, ReaderModel model) {
    // Binds with offset 0, so placeholders 1 to 7 receive ReaderID through ReaderTable.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void bindToInsertStatement(f_2 statement, ReaderModel model,
      int start) {
    // The placeholder index is start plus the column's position in getInsertStatementQuery: with
    // start 3, ReaderID goes to index 4 and ReaderTable to index 10. ReaderID is a primitive, so
    // it is always bound, as 0 if it was never set. Null strings go through statement.e instead of
    // statement.b.
    statement.c(1 + start, model.getReaderID());
    if (model.getReaderName_Ar() != null) {
      statement.b(2 + start, model.getReaderName_Ar());
    } else {
      statement.e(2 + start);
    }
    if (model.getReaderName_En() != null) {
      statement.b(3 + start, model.getReaderName_En());
    } else {
      statement.e(3 + start);
    }
    if (model.getQeraahTypeName_Ar() != null) {
      statement.b(4 + start, model.getQeraahTypeName_Ar());
    } else {
      statement.e(4 + start);
    }
    if (model.getQeraahTypeName_En() != null) {
      statement.b(5 + start, model.getQeraahTypeName_En());
    } else {
      statement.e(5 + start);
    }
    // The field itself is stored: getReaderFolder would put the preferred reader's folder in
    // place of a null or empty one.
    if (model.readerFolder != null) {
      statement.b(6 + start, model.readerFolder);
    } else {
      statement.e(6 + start);
    }
    if (model.getReaderTable() != null) {
      statement.b(7 + start, model.getReaderTable());
    } else {
      statement.e(7 + start);
    }
  }

  public final void bindToInsertValues(ContentValues values, ReaderModel model) {
    // Keys come from each property's a() on ReaderModel_Table, so they follow that class's column
    // names. A null string is stored with putNull, so the key is still present, holding SQL NULL.
    values.put(ReaderModel_Table.ReaderID.a(), model.getReaderID());
    if (model.getReaderName_Ar() != null) {
      values.put(ReaderModel_Table.ReaderName_Ar.a(), model.getReaderName_Ar());
    } else {
      values.putNull(ReaderModel_Table.ReaderName_Ar.a());
    }
    if (model.getReaderName_En() != null) {
      values.put(ReaderModel_Table.ReaderName_En.a(), model.getReaderName_En());
    } else {
      values.putNull(ReaderModel_Table.ReaderName_En.a());
    }
    if (model.getQeraahTypeName_Ar() != null) {
      values.put(ReaderModel_Table.QeraahTypeName_Ar.a(), model.getQeraahTypeName_Ar());
    } else {
      values.putNull(ReaderModel_Table.QeraahTypeName_Ar.a());
    }
    if (model.getQeraahTypeName_En() != null) {
      values.put(ReaderModel_Table.QeraahTypeName_En.a(), model.getQeraahTypeName_En());
    } else {
      values.putNull(ReaderModel_Table.QeraahTypeName_En.a());
    }
    // The field itself, as in bindToInsertStatement.
    if (model.readerFolder != null) {
      values.put(ReaderModel_Table.ReaderFolder.a(), model.readerFolder);
    } else {
      values.putNull(ReaderModel_Table.ReaderFolder.a());
    }
    if (model.getReaderTable() != null) {
      values.put(ReaderModel_Table.ReaderTable.a(), model.getReaderTable());
    } else {
      values.putNull(ReaderModel_Table.ReaderTable.a());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ReaderModel model) {
    // Content values and insert values are identical here, including ReaderID, the primary key.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ReaderModel model) {
    // Each column is looked up by name. A missing column (index -1) or a SQL NULL resets the
    // field, to 0 for ReaderID and to null for strings, so a reused model keeps nothing from an
    // earlier row.
    int index_ReaderID = cursor.getColumnIndex("ReaderID");
    if (index_ReaderID != -1 && !cursor.isNull(index_ReaderID)) {
      model.setReaderID(cursor.getInt(index_ReaderID));
    } else {
      model.setReaderID(0);
    }
    int index_ReaderName_Ar = cursor.getColumnIndex("ReaderName_Ar");
    if (index_ReaderName_Ar != -1 && !cursor.isNull(index_ReaderName_Ar)) {
      model.setReaderName_Ar(cursor.getString(index_ReaderName_Ar));
    } else {
      model.setReaderName_Ar(null);
    }
    int index_ReaderName_En = cursor.getColumnIndex("ReaderName_En");
    if (index_ReaderName_En != -1 && !cursor.isNull(index_ReaderName_En)) {
      model.setReaderName_En(cursor.getString(index_ReaderName_En));
    } else {
      model.setReaderName_En(null);
    }
    int index_QeraahTypeName_Ar = cursor.getColumnIndex("QeraahTypeName_Ar");
    if (index_QeraahTypeName_Ar != -1 && !cursor.isNull(index_QeraahTypeName_Ar)) {
      model.setQeraahTypeName_Ar(cursor.getString(index_QeraahTypeName_Ar));
    } else {
      model.setQeraahTypeName_Ar(null);
    }
    int index_QeraahTypeName_En = cursor.getColumnIndex("QeraahTypeName_En");
    if (index_QeraahTypeName_En != -1 && !cursor.isNull(index_QeraahTypeName_En)) {
      model.setQeraahTypeName_En(cursor.getString(index_QeraahTypeName_En));
    } else {
      model.setQeraahTypeName_En(null);
    }
    int index_ReaderFolder = cursor.getColumnIndex("ReaderFolder");
    // A null ReaderFolder stored here makes a later getReaderFolder() call fall back to the
    // preferred reader's folder.
    if (index_ReaderFolder != -1 && !cursor.isNull(index_ReaderFolder)) {
      model.setReaderFolder(cursor.getString(index_ReaderFolder));
    } else {
      model.setReaderFolder(null);
    }
    int index_ReaderTable = cursor.getColumnIndex("ReaderTable");
    if (index_ReaderTable != -1 && !cursor.isNull(index_ReaderTable)) {
      model.setReaderTable(cursor.getString(index_ReaderTable));
    } else {
      model.setReaderTable(null);
    }
  }

  @Override
  public final boolean exists(ReaderModel model, g_2 wrapper) {
    // Built from getPrimaryConditionClause, so only ReaderID decides existence; the names and
    // other fields are not compared.
    return new o(j.k()).a(ReaderModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0L;
  }

  @Override
  public final e_2 getPrimaryConditionClause(ReaderModel model) {
    e_2 clause = e_2.A();
    // ReaderID is the only key column, matching PRIMARY KEY(`ReaderID`) in getCreationQuery.
    clause.x(ReaderModel_Table.ReaderID.b(model.getReaderID()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Column order here must match the indices used in bindToInsertStatement.
    return "INSERT INTO `qeraatReaders`(`ReaderID`,`ReaderName_Ar`,`ReaderName_En`,`QeraahTypeName_Ar`,`QeraahTypeName_En`,`ReaderFolder`,`ReaderTable`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same text as getInsertStatementQuery; a change to one has to be made in both.
    return "INSERT INTO `qeraatReaders`(`ReaderID`,`ReaderName_Ar`,`ReaderName_En`,`QeraahTypeName_Ar`,`QeraahTypeName_En`,`ReaderFolder`,`ReaderTable`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table and its rows untouched. ReaderID is the primary key,
    // so no two rows can share an id.
    return "CREATE TABLE IF NOT EXISTS `qeraatReaders`(`ReaderID` INTEGER,`ReaderName_Ar` TEXT,`ReaderName_En` TEXT,`QeraahTypeName_Ar` TEXT,`QeraahTypeName_En` TEXT,`ReaderFolder` TEXT,`ReaderTable` TEXT, PRIMARY KEY(`ReaderID`));";
  }

  @Override
  public final ReaderModel newInstance() {
    return new ReaderModel();
  }

  @Override
  public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
    // The same seven properties, in the same order as the insert SQL.
    return ReaderModel_Table.getAllColumnProperties();
  }
}
