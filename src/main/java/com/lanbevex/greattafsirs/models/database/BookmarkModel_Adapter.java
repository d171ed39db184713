/*
 * Maps BookmarkModel objects to and from the single-column Bookmarks table, keyed by PageNo. Both
 * insert queries use INSERT OR REPLACE, and getInsertOnConflictAction returns REPLACE. Inserting a
 * page number already present therefore overwrites its row, and the table keeps at most one row
 * per page.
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

public final class BookmarkModel_Adapter extends i<BookmarkModel> {
  public BookmarkModel_Adapter(c_2 holder, b_2 databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Binds PageNo at start + 1, the only placeholder in the insert query.
   */
  @Override
  public final void bindToInsertStatement(f_2 statement, BookmarkModel model, int start) {
    statement.c(start + 1, model.getPageNo());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BookmarkModel model) {
    values.put(BookmarkModel_Table.PageNo.a(), model.getPageNo());
  }

  @Override
  public final void bindToStatement(f_2 statement, BookmarkModel model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, BookmarkModel model) {
    bindToInsertValues(values, model);
  }

  /**
   * True only when the query built from the PageNo clause yields a value above zero.
   */
  @Override
  public final boolean exists(BookmarkModel model, g_2 wrapper) {
    return new o(j.k()).a(BookmarkModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0;
  }

  @Override
  public final Class<BookmarkModel> getModelClass() {
    return BookmarkModel.class;
  }

  @Override
  public final String getTableName() {
    return "`Bookmarks`";
  }

  @Override
  public final e_2 getPrimaryConditionClause(BookmarkModel model) {
    e_2 clause = e_2.A();
    clause.x(BookmarkModel_Table.PageNo.b(model.getPageNo()));
    return clause;
  }

  @Override
  public final a_2 getProperty(String columnName) {
    return BookmarkModel_Table.getProperty(columnName);
  }

  /**
   * A missing PageNo column or a NULL value loads as page 0.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, BookmarkModel model) {
    int index_PageNo = cursor.getColumnIndex("PageNo");
    if(index_PageNo != -1 && !cursor.isNull(index_PageNo)) {
      model.setPageNo(cursor.getInt(index_PageNo));
    } else {
      model.setPageNo(0);
    }
  }

  @Override
  public final BookmarkModel newInstance() {
    return new BookmarkModel();
  }

  @Override
  public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
    return BookmarkModel_Table.getAllColumnProperties();
  }

  /**
   * OR REPLACE makes a repeated PageNo replace the old row in SQLite instead of failing on the
   * PRIMARY KEY.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT OR REPLACE INTO `Bookmarks`(`PageNo`) VALUES (?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR REPLACE INTO `Bookmarks`(`PageNo`) VALUES (?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Bookmarks`(`PageNo` INTEGER, PRIMARY KEY(`PageNo`));";
  }

  /**
   * REPLACE matches the OR REPLACE clause of both insert queries, so change them together.
   */
  @Override
  public final c.e.a.a.b.b_2 getInsertOnConflictAction() {
    return c.e.a.a.b.b_2.REPLACE;
  }
}
