/*
 * Maps WordModel objects to and from the `quranWords` table. It provides the SQL for create and
 * insert, fills positional parameters and ContentValues from getters, and loads a Cursor row
 * through setters. The model's id field is stored under QuranWordId, and that column alone keys
 * the row, both in the creation query and in getPrimaryConditionClause. The order QuranWordId,
 * PageNo, SoraNo, AyahNo, Word, X1, Y1, X2, Y2 recurs in the insert query, the bind positions, the
 * creation query and WordModel_Table.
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

public  final class WordModel_Adapter extends i<WordModel> {
  /**
   * holder is ignored; only appDatabase is passed to the superclass.
   */
  public WordModel_Adapter(c_2 holder, b_2 appDatabase) {
    super(appDatabase);
  }

  @Override
  public final String getInsertStatementQuery() {
    // bindToInsertStatement fills these nine placeholders at positions 1 + start through 9 +
    // start.
    return "INSERT INTO `quranWords`(`QuranWordId`,`PageNo`,`SoraNo`,`AyahNo`,`Word`,`X1`,`Y1`,`X2`,`Y2`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final e_2 getPrimaryConditionClause(WordModel model) {
    e_2 clause = e_2.A();
    // Only getId() enters the clause; page, coordinates and text play no part in identifying a
    // row.
    clause.x(WordModel_Table.QuranWordId.b(model.getId()));
    return clause;
  }

  @Override
  public final Class<WordModel> getModelClass() {
    return WordModel.class;
  }

  @Override
  public final String getTableName() {
    return "`quranWords`";
  }

  @Override
  public final a_2 getProperty(String columnName) {
    return WordModel_Table.getProperty(columnName);
  }

  @Override
  public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
    return WordModel_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertStatement(f_2 statement, WordModel model,
      int start) {
    // With start 0, the id lands at 1, Word at 5 and Y2 at 9; with start 2, they land at 3, 7 and
    // 11. Eight of the nine values are ints with no null branch.
    statement.c(1 + start, model.getId());
    statement.c(2 + start, model.getPageNo());
    statement.c(3 + start, model.getSoraNo());
    statement.c(4 + start, model.getAyahNo());
    // Word is the only field that can be null, and a null goes to e with just the position.
    if (model.getWord() != null) {
      statement.b(5 + start, model.getWord());
    } else {
      statement.e(5 + start);
    }
    statement.c(6 + start, model.getX1());
    statement.c(7 + start, model.getY1());
    statement.c(8 + start, model.getX2());
    statement.c(9 + start, model.getY2());
  }

  @Override
  public final void bindToContentValues(ContentValues values, WordModel model) {
    bindToInsertValues(values, model);
  }

  public void bindToInsertValues(ContentValues values, h_2 model) {
    // Bridges h_2 callers to the typed overloads; an argument that is not a WordModel throws
    // ClassCastException.
    bindToInsertValues(values, (WordModel)model);
  }

  public void bindToStatement(f_2 statement, h_2 model) {
    bindToStatement(statement, (WordModel)model);
  }

  public final void bindToInsertValues(ContentValues values, WordModel model) {
    // Keys come from the WordModel_Table column objects, the same ones getAllColumnProperties
    // lists.
    values.put(WordModel_Table.QuranWordId.a(), model.getId());
    values.put(WordModel_Table.PageNo.a(), model.getPageNo());
    values.put(WordModel_Table.SoraNo.a(), model.getSoraNo());
    values.put(WordModel_Table.AyahNo.a(), model.getAyahNo());
    if (model.getWord() != null) {
      values.put(WordModel_Table.Word.a(), model.getWord());
    } else {
      // putNull keeps a Word entry even when the text is null, so the map always ends up with nine
      // entries.
      values.putNull(WordModel_Table.Word.a());
    }
    values.put(WordModel_Table.X1.a(), model.getX1());
    values.put(WordModel_Table.Y1.a(), model.getY1());
    values.put(WordModel_Table.X2.a(), model.getX2());
    values.put(WordModel_Table.Y2.a(), model.getY2());
  }

  public final void bindToStatement(f_2 statement, WordModel model) {
    // Uses a fixed offset of 0, so the model fills placeholders 1 to 9 of the insert query.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(WordModel model, g_2 wrapper) {
    // True only when the value returned for the QuranWordId condition is above zero.
    return new o(j.k()).a(WordModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table as it is. The column names here are the unquoted
    // names that loadFromCursor looks up.
    return "CREATE TABLE IF NOT EXISTS `quranWords`(`QuranWordId` INTEGER,`PageNo` INTEGER,`SoraNo` INTEGER,`AyahNo` INTEGER,`Word` TEXT,`X1` INTEGER,`Y1` INTEGER,`X2` INTEGER,`Y2` INTEGER, PRIMARY KEY(`QuranWordId`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, WordModel model) {
    // An index of -1 (column absent) and a SQL NULL both take the default branch.
    int index_QuranWordId = cursor.getColumnIndex("QuranWordId");
    if(index_QuranWordId != -1 && !cursor.isNull(index_QuranWordId)) {
      model.setId(cursor.getInt(index_QuranWordId));
    } else {
      // Every int column defaults to 0 and Word to null, so a cursor holding only some columns
      // still resets the rest of the model.
      model.setId(0);
    }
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
    int index_Word = cursor.getColumnIndex("Word");
    if(index_Word != -1 && !cursor.isNull(index_Word)) {
      model.setWord(cursor.getString(index_Word));
    } else {
      model.setWord(null);
    }
    int index_X1 = cursor.getColumnIndex("X1");
    if(index_X1 != -1 && !cursor.isNull(index_X1)) {
      model.setX1(cursor.getInt(index_X1));
    } else {
      model.setX1(0);
    }
    int index_Y1 = cursor.getColumnIndex("Y1");
    if(index_Y1 != -1 && !cursor.isNull(index_Y1)) {
      model.setY1(cursor.getInt(index_Y1));
    } else {
      model.setY1(0);
    }
    int index_X2 = cursor.getColumnIndex("X2");
    if(index_X2 != -1 && !cursor.isNull(index_X2)) {
      model.setX2(cursor.getInt(index_X2));
    } else {
      model.setX2(0);
    }
    int index_Y2 = cursor.getColumnIndex("Y2");
    if(index_Y2 != -1 && !cursor.isNull(index_Y2)) {
      model.setY2(cursor.getInt(index_Y2));
    } else {
      model.setY2(0);
    }
  }

  @Override
  public final WordModel newInstance() {
    // Relies on WordModel's public no-argument constructor.
    return new WordModel();
  }
}
