/*
 * Maps SearchWordModel objects to rows of the SearchWords table and back. Writes go through
 * bindToInsertStatement for positional SQL arguments or bindToInsertValues for ContentValues, and
 * the other two bind methods delegate to these. Reads go through loadFromCursor. The primary key
 * is id alone, both in the creation query and in the condition that exists uses.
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

public final class SearchWordModel_Adapter extends i<SearchWordModel> {
  /**
   * Only databaseDefinition is passed on to the superclass.
   */
  public SearchWordModel_Adapter(c_2 globalTypeConverters, b_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, SearchWordModel model) {
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToStatement(f_2 statement, SearchWordModel model) {
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * Positions follow the column order of getInsertStatementQuery, shifted by start;
   * bindToStatement passes 0, so id binds at 1 and Word at 6. Null strings go to statement.e
   * rather than b.
   */
  @Override
  public final void bindToInsertStatement(f_2 statement, SearchWordModel model,
      int start) {
    statement.c(1 + start, model.getId());
    statement.c(2 + start, model.getPageNo());
    statement.c(3 + start, model.getSoraNo());
    statement.c(4 + start, model.getAyahNo());
    if (model.getSoraName() != null) {
      statement.b(5 + start, model.getSoraName());
    } else {
      statement.e(5 + start);
    }
    if (model.getWord() != null) {
      statement.b(6 + start, model.getWord());
    } else {
      statement.e(6 + start);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SearchWordModel model) {
    // Keys come from the table properties, so SoraNo and AyahNo are stored under the lowercase
    // column names sorano and ayahno.
    values.put(SearchWordModel_Table.id.a(), model.getId());
    values.put(SearchWordModel_Table.PageNo.a(), model.getPageNo());
    values.put(SearchWordModel_Table.sorano.a(), model.getSoraNo());
    values.put(SearchWordModel_Table.ayahno.a(), model.getAyahNo());
    if (model.getSoraName() != null) {
      values.put(SearchWordModel_Table.SoraName.a(), model.getSoraName());
    } else {
      values.putNull(SearchWordModel_Table.SoraName.a());
    }
    if (model.getWord() != null) {
      values.put(SearchWordModel_Table.Word.a(), model.getWord());
    } else {
      values.putNull(SearchWordModel_Table.Word.a());
    }
  }

  /**
   * True when b(wrapper) returns above zero for a query limited by getPrimaryConditionClause, so
   * only id takes part in the match.
   */
  @Override
  public final boolean exists(SearchWordModel model, g_2 wrapper) {
    return new o(j.k())
    .a(SearchWordModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0;
  }

  @Override
  public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
    return SearchWordModel_Table.getAllColumnProperties();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same text as getInsertStatementQuery. Both column lists must stay in step with the positions
    // in bindToInsertStatement.
    return "INSERT INTO `SearchWords`(`id`,`PageNo`,`sorano`,`ayahno`,`SoraName`,`Word`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table and its rows untouched.
    return "CREATE TABLE IF NOT EXISTS `SearchWords`(`id` INTEGER,`PageNo` INTEGER,`sorano` INTEGER,`ayahno` INTEGER,`SoraName` TEXT,`Word` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SearchWords`(`id`,`PageNo`,`sorano`,`ayahno`,`SoraName`,`Word`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final e_2 getPrimaryConditionClause(SearchWordModel model) {
    e_2 clause = e_2.A();
    clause.x(SearchWordModel_Table.id.b(model.getId()));
    return clause;
  }

  @Override
  public final Class<SearchWordModel> getModelClass() {
    return SearchWordModel.class;
  }

  @Override
  public final String getTableName() {
    return "`SearchWords`";
  }

  @Override
  public final SearchWordModel newInstance() {
    return new SearchWordModel();
  }

  @Override
  public final a_2 getProperty(String columnName) {
    return SearchWordModel_Table.getProperty(columnName);
  }

  /**
   * Each column is looked up by name. A missing column (index -1) or a NULL value resets the field
   * to 0 or null, so a reused model keeps nothing from an earlier row. The lookups use sorano and
   * ayahno, the lowercase column names.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, SearchWordModel model) {
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else  {
      model.setId(0);
    }
    int index_PageNo = cursor.getColumnIndex("PageNo");
    if(index_PageNo != -1 && !cursor.isNull(index_PageNo)) {
      model.setPageNo(cursor.getInt(index_PageNo));
    } else  {
      model.setPageNo(0);
    }
    int index_SoraNo = cursor.getColumnIndex("sorano");
    if(index_SoraNo != -1 && !cursor.isNull(index_SoraNo)) {
      model.setSoraNo(cursor.getInt(index_SoraNo));
    } else  {
      model.setSoraNo(0);
    }
    int index_AyahNo = cursor.getColumnIndex("ayahno");
    if(index_AyahNo != -1 && !cursor.isNull(index_AyahNo)) {
      model.setAyahNo(cursor.getInt(index_AyahNo));
    } else  {
      model.setAyahNo(0);
    }
    int index_SoraName = cursor.getColumnIndex("SoraName");
    if(index_SoraName != -1 && !cursor.isNull(index_SoraName)) {
      model.setSoraName(cursor.getString(index_SoraName));
    } else  {
      model.setSoraName(null);
    }
    int index_Word = cursor.getColumnIndex("Word");
    if(index_Word != -1 && !cursor.isNull(index_Word)) {
      model.setWord(cursor.getString(index_Word));
    } else  {
      model.setWord(null);
    }
  }
}
