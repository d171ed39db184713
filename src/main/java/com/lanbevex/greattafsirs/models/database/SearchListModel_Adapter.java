/*
 * Maps SearchListModel objects to rows of the SearchListProfileAyah table, where id is an
 * autoincrement primary key, listid references the SearchListProfileModel table, and page, sora
 * and ayah hold the entry's position. Insert paths leave id out so the database assigns it, and
 * updateAutoIncrement copies the new id back; the full-statement and ContentValues paths put id
 * first. The list id comes from the model's foreignKeyContainer under the key "id", and
 * loadFromCursor rebuilds such a container from the listid column. Inserts use IGNORE on conflict
 * and updates use REPLACE.
 */
package com.lanbevex.greattafsirs.models.database;

import android.content.ContentValues;
import android.database.Cursor;

import c.e.a.a.f.e.j;
import c.e.a.a.f.e.o;
import c.e.a.a.f.e.r.a_2;
import c.e.a.a.g.h_2;
import c.e.a.a.g.i;
import c.e.a.a.g.p.f_2;
import c.e.a.a.g.p.g_2;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.b_2;
import com.raizlabs.android.dbflow.config.c_2;

public final class SearchListModel_Adapter extends i<SearchListModel> {
   public SearchListModel_Adapter(c_2 holder, b_2 databaseDefinition) {
      super(databaseDefinition);
   }

   @Override
   public final void bindToContentValues(ContentValues values, SearchListModel model) {
      // id is put here and not in bindToInsertValues, so insert values omit id and let the
      // autoincrement column assign it.
      values.put(SearchListModel_Table.id.a(), model.getId());
      this.bindToInsertValues(values, model);
   }

   @Override
   public final void bindToInsertStatement(f_2 statement, SearchListModel model, int start) {
      // The list id comes only from the container, never from the model's listId field, so a model
      // recreated from a Parcel (container null) takes the statement.e branch, the same case in
      // which bindToInsertValues writes NULL.
      if (model.foreignKeyContainer != null && model.foreignKeyContainer.j("id") != null) {
         statement.c(start + 1, model.foreignKeyContainer.j("id").intValue());
      } else {
         statement.e(start + 1);
      }

      // Positions follow getInsertStatementQuery: listid, page, sora and ayah at start+1 to
      // start+4.
      statement.c(start + 2, model.getPageNo());
      statement.c(start + 3, model.getSoraNo());
      statement.c(start + 4, model.getAyahNo());
   }

   public void bindToInsertValues(ContentValues values, h_2 model) {
      this.bindToInsertValues(values, (SearchListModel)model);
   }

   public final void bindToInsertValues(ContentValues values, SearchListModel model) {
      if (model.foreignKeyContainer != null) {
         if (model.foreignKeyContainer.j("id") != null) {
            values.put(SearchListModel_Table.listid.a(), model.foreignKeyContainer.j("id"));
         } else {
            values.putNull(SearchListModel_Table.listid.a());
         }
      } else {
         values.putNull("`listid`");
      }

      values.put(SearchListModel_Table.page.a(), model.getPageNo());
      values.put(SearchListModel_Table.sora.a(), model.getSoraNo());
      values.put(SearchListModel_Table.ayah.a(), model.getAyahNo());
   }

   public void bindToStatement(f_2 statement, h_2 model) {
      this.bindToStatement(statement, (SearchListModel)model);
   }

   public final void bindToStatement(f_2 statement, SearchListModel model) {
      // id goes to position 1 and the insert columns shift by start 1 to positions 2 to 5,
      // matching the column order of getCompiledStatementQuery.
      statement.c(1, model.getId());
      this.bindToInsertStatement(statement, model, 1);
   }

   @Override
   public final boolean exists(SearchListModel model, g_2 wrapper) {
      boolean found;
      // Ids of 0 or less count as not yet inserted without any query; a new model with id 0
      // reports false.
      if (model.getId() > 0 && new o(j.k()).a(SearchListModel.class).s(this.getPrimaryConditionClause(model)).b(wrapper) > 0L) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
      return SearchListModel_Table.getAllColumnProperties();
   }

   @Override
   public final String getAutoIncrementingColumnName() {
      // getAutoIncrementingId returns the model's current id, which stays 0 until loaded or set by
      // updateAutoIncrement.
      return "id";
   }

   @Override
   public final Number getAutoIncrementingId(SearchListModel model) {
      return model.getId();
   }

   @Override
   public final String getCompiledStatementQuery() {
      return "INSERT OR IGNORE INTO `SearchListProfileAyah`(`id`,`listid`,`page`,`sora`,`ayah`) VALUES (?,?,?,?,?)";
   }

   @Override
   public final String getCreationQuery() {
      StringBuilder query = new StringBuilder();
      // The referenced table name is fetched from FlowManager when the query is built, so the
      // foreign key follows whatever table SearchListProfileModel maps to.
      query.append("CREATE TABLE IF NOT EXISTS `SearchListProfileAyah`(`listid` INTEGER,`id` INTEGER PRIMARY KEY AUTOINCREMENT,`page` INTEGER,`sora` INTEGER,`ayah` INTEGER, FOREIGN KEY(`listid`) REFERENCES ");
      query.append(FlowManager.j(SearchListProfileModel.class));
      query.append("(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
      return query.toString();
   }

   @Override
   public final c.e.a.a.b.b_2 getInsertOnConflictAction() {
      return c.e.a.a.b.b_2.IGNORE;
   }

   @Override
   public final String getInsertStatementQuery() {
      // Omits id so SQLite assigns it; with OR IGNORE a conflicting insert is dropped without an
      // error.
      return "INSERT OR IGNORE INTO `SearchListProfileAyah`(`listid`,`page`,`sora`,`ayah`) VALUES (?,?,?,?)";
   }

   @Override
   public final Class<SearchListModel> getModelClass() {
      return SearchListModel.class;
   }

   @Override
   public final c.e.a.a.f.e.e_2 getPrimaryConditionClause(SearchListModel model) {
      c.e.a.a.f.e.e_2 clause = c.e.a.a.f.e.e_2.A();
      clause.x(SearchListModel_Table.id.b(model.getId()));
      return clause;
   }

   @Override
   public final a_2 getProperty(String columnName) {
      return SearchListModel_Table.getProperty(columnName);
   }

   @Override
   public final String getTableName() {
      return "`SearchListProfileAyah`";
   }

   @Override
   public final c.e.a.a.b.b_2 getUpdateOnConflictAction() {
      return c.e.a.a.b.b_2.REPLACE;
   }

   @Override
   public final void loadFromCursor(Cursor cursor, SearchListModel model) {
      // If listid is absent or NULL, foreignKeyContainer keeps its previous value, unlike the
      // other columns, which reset to 0. The new container holds only the id under the key "id",
      // which the bind methods look up.
      int index = cursor.getColumnIndex("listid");
      if (index != -1 && !cursor.isNull(index)) {
         c.e.a.a.g.o.b_2<SearchListProfileModel> container = new c.e.a.a.g.o.b_2<>(SearchListProfileModel.class);
         container.k("id", cursor.getInt(index));
         model.foreignKeyContainer = container;
      }

      index = cursor.getColumnIndex("id");
      if (index != -1 && !cursor.isNull(index)) {
         model.setId(cursor.getInt(index));
      } else {
         model.setId(0);
      }

      index = cursor.getColumnIndex("page");
      if (index != -1 && !cursor.isNull(index)) {
         model.setPageNo(cursor.getInt(index));
      } else {
         model.setPageNo(0);
      }

      index = cursor.getColumnIndex("sora");
      if (index != -1 && !cursor.isNull(index)) {
         model.setSoraNo(cursor.getInt(index));
      } else {
         model.setSoraNo(0);
      }

      index = cursor.getColumnIndex("ayah");
      if (index != -1 && !cursor.isNull(index)) {
         model.setAyahNo(cursor.getInt(index));
      } else {
         model.setAyahNo(0);
      }

   }

   @Override
   public final SearchListModel newInstance() {
      return new SearchListModel();
   }

   @Override
   public final void updateAutoIncrement(SearchListModel model, Number id) {
      // Stores the database-assigned id through intValue, so a value beyond int range is narrowed.
      model.setId(id.intValue());
   }
}
