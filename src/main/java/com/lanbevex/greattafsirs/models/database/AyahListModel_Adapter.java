/*
 * Maps AyahListModel objects to and from rows of the `AyaList` table. It supplies the table name,
 * the CREATE and INSERT SQL, and code that copies model fields into ContentValues or a prepared
 * statement and back out of a Cursor. bindToContentValues and bindToStatement both delegate to the
 * insert binders, so the values follow the INSERT column order listid, page, sora, ayah,
 * ayahOrder. A row is identified by the listid held in the model's foreignKeyContainer plus page,
 * sora and ayah. getPrimaryConditionClause builds that key, and exists queries with it.
 */
package com.lanbevex.greattafsirs.models.database;

import android.content.ContentValues;
import android.database.Cursor;

import c.e.a.a.f.e.e_2;
import c.e.a.a.f.e.j;
import c.e.a.a.f.e.o;
import c.e.a.a.f.e.r.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.g.i;
import c.e.a.a.g.o.b_2;
import c.e.a.a.g.p.f_2;
import c.e.a.a.g.p.g_2;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;

public final class AyahListModel_Adapter extends i<AyahListModel> {

  /**
   * Creates an adapter for this database holder and database definition.
   *
   * @param holder
   * @param databaseDefinition
   */
  public AyahListModel_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AyahListModel> getModelClass() {
    return AyahListModel.class;
  }

  @Override
  public final String getTableName() {
    // The name is returned already wrapped in backticks, matching the quoted form used in the
    // CREATE and INSERT text.
    return "`AyaList`";
  }

  @Override
  public final a_2 getProperty(String columnName) {
    // Delegates to the table class, which throws IllegalArgumentException for any name that is not
    // one of the five AyaList columns.
    return AyahListModel_Table.getProperty(columnName);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, AyahListModel model) {
    // ContentValues for any write carry the same five columns as an insert, including the key
    // columns.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(f_2 sqLiteStatement, AyahListModel model,
      int start) {
    // Slot 1+start is the listid column. The profile id is passed only when the container exists
    // and holds an "id" entry; in every other case the one-argument call is used on the same slot.
    if (model.foreignKeyContainer != null && model.foreignKeyContainer.j("id") != null) {
      sqLiteStatement.c(1 + start,model.foreignKeyContainer.j("id"));
    } else {
      sqLiteStatement.e(1 + start);
    }
    // Slots follow the INSERT column order. With start 0, page goes to slot 2 and ayahOrder to
    // slot 5, and a larger start shifts all five slots by the same amount.
    sqLiteStatement.c(2 + start, model.getPageNo());
    sqLiteStatement.c(3 + start, model.getSoraNo());
    sqLiteStatement.c(4 + start, model.getAyahNo());
    sqLiteStatement.c(5 + start, model.getAyahOrder());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AyahListModel model) {
    // A missing container and a container without an "id" both end with listid put as null. The
    // outer branch uses the literal key "`listid`" instead of the property.
    if (model.foreignKeyContainer != null) {
      if (model.foreignKeyContainer.j("id") != null) {
        values.put(AyahListModel_Table.listid.a(),model.foreignKeyContainer.j("id"));
      } else {
        values.putNull(AyahListModel_Table.listid.a());
      }
    } else {
      values.putNull("`listid`");
    }
    values.put(AyahListModel_Table.page.a(), model.getPageNo());
    values.put(AyahListModel_Table.sora.a(), model.getSoraNo());
    values.put(AyahListModel_Table.ayah.a(), model.getAyahNo());
    values.put(AyahListModel_Table.ayahOrder.a(), model.getAyahOrder());
  }

  @Override
  public final void bindToStatement(f_2 sqLiteStatement, AyahListModel model) {
    // Offset 0 places the model's values in slots 1 to 5, matching the five placeholders.
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  @Override
  public final boolean exists(AyahListModel model, g_2 wrapper) {
    // The result is true only when the query filtered by the key clause yields a value above zero.
    // The wrapper is handed on to run that query.
    return new o(j.k())
    .a(AyahListModel.class).s(getPrimaryConditionClause(model))
    .b(wrapper) > 0L;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Same text as getCompiledStatementQuery. Its five placeholders line up with the slot numbers
    // used in bindToInsertStatement.
    return "INSERT INTO `AyaList`(`listid`,`page`,`sora`,`ayah`,`ayahOrder`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final c_2[] getAllColumnProperties() {
    return AyahListModel_Table.getAllColumnProperties();
  }

  @Override
  public final String getCreationQuery() {
    // The primary key combines listid, page, sora and ayah, so a given ayah on a given page
    // appears at most once per list. ayahOrder is stored but is not part of the key. The
    // referenced table name is obtained from AyahListProfileModel.class when the query is built.
    return "CREATE TABLE IF NOT EXISTS `AyaList`(`listid` INTEGER,`page` INTEGER,`sora` INTEGER,`ayah` INTEGER,`ayahOrder` INTEGER, PRIMARY KEY(`listid`,`page`,`sora`,`ayah`), FOREIGN KEY(`listid`) REFERENCES " + FlowManager.j(AyahListProfileModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AyaList`(`listid`,`page`,`sora`,`ayah`,`ayahOrder`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final e_2 getPrimaryConditionClause(AyahListModel model) {
    // Conditions are added for the four key columns only. ayahOrder is left out because it is not
    // part of the key.
    e_2 clause = e_2.A();
    if (model.foreignKeyContainer != null) {
      // Here the profile id is read using the key name from AyahListProfileModel_Table.id, whereas
      // the binders use the literal "id". With no container, listid is compared with a null
      // Integer.
      clause.x(AyahListModel_Table.listid.b(model.foreignKeyContainer.j(AyahListProfileModel_Table.id.q())));
    } else {
      clause.x(AyahListModel_Table.listid.b((Integer)null));}
    clause.x(AyahListModel_Table.page.b(model.getPageNo()));
    clause.x(AyahListModel_Table.sora.b(model.getSoraNo()));
    clause.x(AyahListModel_Table.ayah.b(model.getAyahNo()));
    return clause;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, AyahListModel model) {
    // Each column is looked up by name, so the cursor's column order does not matter. An absent or
    // NULL int column sets the field to 0; for example, a row with page NULL and sora 2 gives
    // pageNo 0 and soraNo 2.
    int index_listid = cursor.getColumnIndex("listid");
    // An absent or NULL listid leaves model.foreignKeyContainer as it was. Otherwise a new
    // container holding only the profile id is attached.
    if(index_listid != -1 && !cursor.isNull(index_listid)) {
      b_2<AyahListProfileModel> foreignKeyContainer = new b_2<>(AyahListProfileModel.class);
      foreignKeyContainer.k("id", cursor.getInt(index_listid));
      model.foreignKeyContainer = foreignKeyContainer;
    }
    int index_page = cursor.getColumnIndex("page");
    if(index_page != -1 && !cursor.isNull(index_page)) {
      model.setPageNo(cursor.getInt(index_page));
    } else {
      model.setPageNo(0);
    }
    int index_sora = cursor.getColumnIndex("sora");
    if(index_sora != -1 && !cursor.isNull(index_sora)) {
      model.setSoraNo(cursor.getInt(index_sora));
    } else {
      model.setSoraNo(0);
    }
    int index_ayah = cursor.getColumnIndex("ayah");
    if(index_ayah != -1 && !cursor.isNull(index_ayah)) {
      model.setAyahNo(cursor.getInt(index_ayah));
    } else {
      model.setAyahNo(0);
    }
    int index_ayahOrder = cursor.getColumnIndex("ayahOrder");
    if(index_ayahOrder != -1 && !cursor.isNull(index_ayahOrder)) {
      model.setAyahOrder(cursor.getInt(index_ayahOrder));
    } else {
      model.setAyahOrder(0);
    }
  }

  @Override
  public final AyahListModel newInstance() {
    return new AyahListModel();
  }
}
