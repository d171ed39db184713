/*
 * Maps PartModel objects to and from the `QuranParts` table, whose columns are PartNo, FromPage,
 * ToPage and PartName. Inserts bind the four values in that column order, either as statement
 * parameters or as ContentValues keyed by PartModel_Table column names. Reads copy cursor columns
 * back into a fresh PartModel. PartNo alone is the primary key, so existence checks and row
 * identity use only the part number.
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

public final class PartModel_Adapter extends i<PartModel> {
  public PartModel_Adapter(c_2 databaseDefinition, b_2 holderDefinition) {
    super(holderDefinition);
  }

  @Override
  public final Class<PartModel> getModelClass() {
    return PartModel.class;
  }

  @Override
  public final String getTableName() {
    return "`QuranParts`";
  }

  @Override
  public final a_2 getProperty(String columnName) {
    return PartModel_Table.getProperty(columnName);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, PartModel model) {
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(f_2 statement, PartModel model, int start) {
    // Positions follow the INSERT column order, from start+1 for PartNo to start+4 for PartName.
    // With start 0 from bindToStatement they run from 1 to 4.
    statement.c(start + 1, model.getPartNo());
    statement.c(start + 2, model.getFromPage());
    statement.c(start + 3, model.getToPage());
    // A null name is handled in its own branch, so the string call at start+4 never receives null.
    if (model.getPartName() != null) {
      statement.b(start + 4, model.getPartName());
    } else {
      statement.e(start + 4);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PartModel model) {
    values.put(PartModel_Table.PartNo.a(), model.getPartNo());
    values.put(PartModel_Table.FromPage.a(), model.getFromPage());
    values.put(PartModel_Table.ToPage.a(), model.getToPage());
    // A null name becomes an explicit putNull, so the PartName key is present in the values either
    // way.
    if (model.getPartName() != null) {
      values.put(PartModel_Table.PartName.a(), model.getPartName());
    } else {
      values.putNull(PartModel_Table.PartName.a());
    }
  }

  @Override
  public final void bindToStatement(f_2 statement, PartModel model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(PartModel model, g_2 wrapper) {
    // Counts the rows with this part number, and a count above zero means the part is already
    // stored, whatever its pages or name.
    return new o(j.k()).a(PartModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0;
  }

  @Override
  public final e_2 getPrimaryConditionClause(PartModel model) {
    e_2 clause = e_2.A();
    clause.x(PartModel_Table.PartNo.b(model.getPartNo()));
    return clause;
  }

  @Override
  public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
    return PartModel_Table.getAllColumnProperties();
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `QuranParts`(`PartNo`,`FromPage`,`ToPage`,`PartName`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `QuranParts`(`PartNo`,`FromPage`,`ToPage`,`PartName`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Only PartNo is in the primary key, so FromPage and ToPage carry no uniqueness rule here.
    return "CREATE TABLE IF NOT EXISTS `QuranParts`(`PartNo` INTEGER,`FromPage` INTEGER,`ToPage` INTEGER,`PartName` TEXT, PRIMARY KEY(`PartNo`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, PartModel model) {
    int indexpartNo = cursor.getColumnIndex("PartNo");
    // An integer column that is missing (index -1) or NULL becomes 0, and a missing or NULL name
    // becomes null. A partial query, such as one that selects only PartNo, therefore still loads.
    if (indexpartNo != -1 && !cursor.isNull(indexpartNo)) {
      model.setPartNo(cursor.getInt(indexpartNo));
    } else {
      model.setPartNo(0);
    }
    int indexfromPage = cursor.getColumnIndex("FromPage");
    if (indexfromPage != -1 && !cursor.isNull(indexfromPage)) {
      model.setFromPage(cursor.getInt(indexfromPage));
    } else {
      model.setFromPage(0);
    }
    int indextoPage = cursor.getColumnIndex("ToPage");
    if (indextoPage != -1 && !cursor.isNull(indextoPage)) {
      model.setToPage(cursor.getInt(indextoPage));
    } else {
      model.setToPage(0);
    }
    int indexpartName = cursor.getColumnIndex("PartName");
    if (indexpartName != -1 && !cursor.isNull(indexpartName)) {
      model.setPartName(cursor.getString(indexpartName));
    } else {
      model.setPartName(null);
    }
  }

  @Override
  public final PartModel newInstance() {
    return new PartModel();
  }
}
