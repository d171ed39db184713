/*
 * Maps PageSoraModel objects to and from the `pagesAndSoras` table, where each row pairs a page
 * number with a sora number. Writes use either the two-placeholder insert SQL, which
 * bindToInsertStatement fills in column order, or ContentValues keyed by the column names from
 * PageSoraModel_Table. Reads copy cursor columns into a fresh object from newInstance through
 * loadFromCursor. The two columns together form the primary key, so existence checks and row
 * identity need both values.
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

public final class PageSoraModel_Adapter extends i<PageSoraModel> {
  public PageSoraModel_Adapter(c_2 databaseDefinition, b_2 holderDefinition) {
    super(holderDefinition);
  }

  @Override
  public final Class<PageSoraModel> getModelClass() {
    return PageSoraModel.class;
  }

  @Override
  public final String getTableName() {
    return "`pagesAndSoras`";
  }

  @Override
  public final a_2 getProperty(String columnName) {
    return PageSoraModel_Table.getProperty(columnName);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, PageSoraModel model) {
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(f_2 statement, PageSoraModel model, int start) {
    // Positions are 1-based and follow the column order of the INSERT query: pageNumber goes at
    // start+1 and soraNumber at start+2. With start 0 from bindToStatement they are 1 and 2.
    statement.c(start + 1, model.getPageNo());
    statement.c(start + 2, model.getSoraNo());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PageSoraModel model) {
    values.put(PageSoraModel_Table.pageNumber.a(), model.getPageNo());
    values.put(PageSoraModel_Table.soraNumber.a(), model.getSoraNo());
  }

  @Override
  public final void bindToStatement(f_2 statement, PageSoraModel model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(PageSoraModel model, g_2 wrapper) {
    // Counts the rows that match the primary-key clause for this model, and any count above zero
    // means the pair is already stored.
    return new o(j.k()).a(PageSoraModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0;
  }

  @Override
  public final e_2 getPrimaryConditionClause(PageSoraModel model) {
    e_2 clause = e_2.A();
    // Both columns go into the clause because the key is composite, and one page number can appear
    // in several rows with different sora numbers.
    clause.x(PageSoraModel_Table.pageNumber.b(model.getPageNo()));
    clause.x(PageSoraModel_Table.soraNumber.b(model.getSoraNo()));
    return clause;
  }

  @Override
  public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
    return PageSoraModel_Table.getAllColumnProperties();
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `pagesAndSoras`(`pageNumber`,`soraNumber`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The text is the same as the insert query, so both kinds of statement bind the same two
    // positions.
    return "INSERT INTO `pagesAndSoras`(`pageNumber`,`soraNumber`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `pagesAndSoras`(`pageNumber` INTEGER,`soraNumber` INTEGER, PRIMARY KEY(`pageNumber`,`soraNumber`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, PageSoraModel model) {
    int indexpageNumber = cursor.getColumnIndex("pageNumber");
    // A column that is absent from the cursor (index -1) or holds NULL sets the field to 0 instead
    // of failing. For example, a query that selects only pageNumber gives soraNo 0.
    if (indexpageNumber != -1 && !cursor.isNull(indexpageNumber)) {
      model.setPageNo(cursor.getInt(indexpageNumber));
    } else {
      model.setPageNo(0);
    }
    int indexsoraNumber = cursor.getColumnIndex("soraNumber");
    if (indexsoraNumber != -1 && !cursor.isNull(indexsoraNumber)) {
      model.setSoraNo(cursor.getInt(indexsoraNumber));
    } else {
      model.setSoraNo(0);
    }
  }

  @Override
  public final PageSoraModel newInstance() {
    return new PageSoraModel();
  }
}
