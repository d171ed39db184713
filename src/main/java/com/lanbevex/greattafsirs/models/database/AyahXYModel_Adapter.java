/*
 * Maps AyahXYModel objects to and from the QuranAyatWithXY table. Each row holds a page, sora and
 * ayah number plus two x/y integer coordinate pairs. The insert binders, the insert query and the
 * creation query all list the seven columns in one order: PageNo, SoraNo, AyahNo, x1, y1, x2, y2.
 * A column added or moved in one place must therefore be changed in all of them and in
 * AyahXYModel_Table. Row identity rests on four of those columns, which getPrimaryConditionClause
 * and the PRIMARY KEY in getCreationQuery both use.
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

public final class AyahXYModel_Adapter extends i<AyahXYModel> {
  public AyahXYModel_Adapter(c_2 holder, b_2 databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Each value goes to position start plus its place in the column list. With start 0, PageNo is
   * bound at 1 and y2 at 7, matching the seven placeholders of getInsertStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(f_2 statement, AyahXYModel model, int start) {
    statement.c(start + 1, model.getPageNo());
    statement.c(start + 2, model.getSoraNo());
    statement.c(start + 3, model.getAyahNo());
    statement.c(start + 4, model.getX1());
    statement.c(start + 5, model.getY1());
    statement.c(start + 6, model.getX2());
    statement.c(start + 7, model.getY2());
  }

  /**
   * The keys come from each AyahXYModel_Table column property in turn, so this path follows the
   * same table definition as the statement path.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, AyahXYModel model) {
    values.put(AyahXYModel_Table.PageNo.a(), model.getPageNo());
    values.put(AyahXYModel_Table.SoraNo.a(), model.getSoraNo());
    values.put(AyahXYModel_Table.AyahNo.a(), model.getAyahNo());
    values.put(AyahXYModel_Table.x1.a(), model.getX1());
    values.put(AyahXYModel_Table.y1.a(), model.getY1());
    values.put(AyahXYModel_Table.x2.a(), model.getX2());
    values.put(AyahXYModel_Table.y2.a(), model.getY2());
  }

  /**
   * Delegates with start 0, so the plain statement and the insert statement bind the same seven
   * positions.
   */
  @Override
  public final void bindToStatement(f_2 statement, AyahXYModel model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, AyahXYModel model) {
    bindToInsertValues(values, model);
  }

  /**
   * Builds a query on AyahXYModel from the key clause of getPrimaryConditionClause and is true
   * only when its result is above zero. Two rows that differ only in y1, x2 or y2 therefore count
   * as the same row.
   */
  @Override
  public final boolean exists(AyahXYModel model, g_2 wrapper) {
    return new o(j.k()).a(AyahXYModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0;
  }

  @Override
  public final Class<AyahXYModel> getModelClass() {
    return AyahXYModel.class;
  }

  @Override
  public final String getTableName() {
    return "`QuranAyatWithXY`";
  }

  /**
   * The clause uses PageNo, SoraNo, AyahNo and x1, the same four columns as the PRIMARY KEY in
   * getCreationQuery. y1, x2 and y2 take no part in a row's identity.
   */
  @Override
  public final e_2 getPrimaryConditionClause(AyahXYModel model) {
    e_2 clause = e_2.A();
    clause.x(AyahXYModel_Table.PageNo.b(model.getPageNo()));
    clause.x(AyahXYModel_Table.SoraNo.b(model.getSoraNo()));
    clause.x(AyahXYModel_Table.AyahNo.b(model.getAyahNo()));
    clause.x(AyahXYModel_Table.x1.b(model.getX1()));
    return clause;
  }

  @Override
  public final a_2 getProperty(String columnName) {
    return AyahXYModel_Table.getProperty(columnName);
  }

  /**
   * Android's getColumnIndex returns -1 for a column absent from the cursor. That case and a SQL
   * NULL both set the field to 0, so a row with x2 NULL loads as x2 = 0, the same as a stored 0.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, AyahXYModel model) {
    int index_PageNo = cursor.getColumnIndex("PageNo");
    if(index_PageNo != -1 && !cursor.isNull(index_PageNo)) {
      model.setPageNo(cursor.getInt(index_PageNo));
    } else {
      model.setPageNo(0);
    }
    int index_SoraNo = cursor.getColumnIndex("SoraNo");
    if(index_SoraNo != -1 && !cursor.isNull(index_SoraNo)) {
      model.setSoraNo(cursor.getInt(index_SoraNo));
    } else {
      model.setSoraNo(0);
    }
    int index_AyahNo = cursor.getColumnIndex("AyahNo");
    if(index_AyahNo != -1 && !cursor.isNull(index_AyahNo)) {
      model.setAyahNo(cursor.getInt(index_AyahNo));
    } else {
      model.setAyahNo(0);
    }
    int index_x1 = cursor.getColumnIndex("x1");
    if(index_x1 != -1 && !cursor.isNull(index_x1)) {
      model.setX1(cursor.getInt(index_x1));
    } else {
      model.setX1(0);
    }
    int index_y1 = cursor.getColumnIndex("y1");
    if(index_y1 != -1 && !cursor.isNull(index_y1)) {
      model.setY1(cursor.getInt(index_y1));
    } else {
      model.setY1(0);
    }
    int index_x2 = cursor.getColumnIndex("x2");
    if(index_x2 != -1 && !cursor.isNull(index_x2)) {
      model.setX2(cursor.getInt(index_x2));
    } else {
      model.setX2(0);
    }
    int index_y2 = cursor.getColumnIndex("y2");
    if(index_y2 != -1 && !cursor.isNull(index_y2)) {
      model.setY2(cursor.getInt(index_y2));
    } else {
      model.setY2(0);
    }
  }

  @Override
  public final AyahXYModel newInstance() {
    return new AyahXYModel();
  }

  @Override
  public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
    return AyahXYModel_Table.getAllColumnProperties();
  }

  /**
   * This is a plain INSERT with no conflict clause. In SQLite, inserting a row whose four key
   * columns match an existing row fails on the PRIMARY KEY rather than replacing it, unlike the
   * Bookmarks adapter.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `QuranAyatWithXY`(`PageNo`,`SoraNo`,`AyahNo`,`x1`,`y1`,`x2`,`y2`) VALUES (?,?,?,?,?,?,?)";
  }

  /**
   * The text is identical to getInsertStatementQuery, so the two must change together.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `QuranAyatWithXY`(`PageNo`,`SoraNo`,`AyahNo`,`x1`,`y1`,`x2`,`y2`) VALUES (?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS lets this run without error against a database that already has the table. The
   * composite key makes only the combination of the four columns unique, so one ayah may have
   * several rows with different x1 values.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `QuranAyatWithXY`(`PageNo` INTEGER,`SoraNo` INTEGER,`AyahNo` INTEGER,`x1` INTEGER,`y1` INTEGER,`x2` INTEGER,`y2` INTEGER, PRIMARY KEY(`PageNo`,`SoraNo`,`AyahNo`,`x1`));";
  }
}
