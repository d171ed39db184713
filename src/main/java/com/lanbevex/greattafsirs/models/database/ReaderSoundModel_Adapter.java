/*
 * Maps ReaderSoundModel objects to and from rows of the table named `tableName`, which has four
 * INTEGER columns and the REAL columns StartSound and EndSound. Writes bind all six columns in one
 * fixed order through bindToInsertValues or bindToInsertStatement, reads go through
 * loadFromCursor, and row lookups use a condition on id alone. Column keys come from
 * ReaderSoundModel_Table, so both classes must list the same columns.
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

public final class ReaderSoundModel_Adapter extends i<ReaderSoundModel> {
   public ReaderSoundModel_Adapter(c_2 holder, b_2 databaseDefinition) {
      super(databaseDefinition);
   }

   @Override
   public final void bindToContentValues(ContentValues values, ReaderSoundModel model) {
      // Because bindToInsertValues already puts id, ContentValues for any write carry all six
      // columns, id included.
      this.bindToInsertValues(values, model);
   }

   @Override
   public final void bindToInsertStatement(f_2 statement, ReaderSoundModel model, int start) {
      // Positions are offset by start so these values can follow others in one statement; with
      // start 0, id fills placeholder 1 and EndSound placeholder 6, the same order as the columns
      // of getInsertStatementQuery.
      statement.c(start + 1, model.id);
      statement.c(start + 2, model.PageNo);
      statement.c(start + 3, model.SoraNo);
      statement.c(start + 4, model.AyahNo);
      statement.f(start + 5, model.StartSound);
      statement.f(start + 6, model.EndSound);
   }

   public void bindToInsertValues(ContentValues values, h_2 model) {
      this.bindToInsertValues(values, (ReaderSoundModel)model);
   }

   public final void bindToInsertValues(ContentValues values, ReaderSoundModel model) {
      // Each key is taken from the matching ReaderSoundModel_Table property, in the same column
      // order as the insert query.
      values.put(ReaderSoundModel_Table.id.a(), model.id);
      values.put(ReaderSoundModel_Table.PageNo.a(), model.PageNo);
      values.put(ReaderSoundModel_Table.SoraNo.a(), model.SoraNo);
      values.put(ReaderSoundModel_Table.AyahNo.a(), model.AyahNo);
      values.put(ReaderSoundModel_Table.StartSound.a(), model.StartSound);
      values.put(ReaderSoundModel_Table.EndSound.a(), model.EndSound);
   }

   public void bindToStatement(f_2 statement, h_2 model) {
      this.bindToStatement(statement, (ReaderSoundModel)model);
   }

   public final void bindToStatement(f_2 statement, ReaderSoundModel model) {
      // The whole statement is just the insert binding with start 0, because id is already one of
      // the insert columns and needs no extra leading parameter.
      this.bindToInsertStatement(statement, model, 0);
   }

   @Override
   public final boolean exists(ReaderSoundModel model, g_2 wrapper) {
      boolean found = false;
      // Existence is decided by the count returned for the primary-key clause: anything above zero
      // means a row with this id is present. No id check comes first, so a model with id 0 is
      // looked up too.
      if (new o(j.k()).a(ReaderSoundModel.class).s(this.getPrimaryConditionClause(model)).b(wrapper) > 0L) {
         found = true;
      }

      return found;
   }

   @Override
   public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
      return ReaderSoundModel_Table.getAllColumnProperties();
   }

   @Override
   public final String getCompiledStatementQuery() {
      // Identical to getInsertStatementQuery: id has no AUTOINCREMENT here, so both queries list
      // all six columns.
      return "INSERT INTO `tableName`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
   }

   @Override
   public final String getCreationQuery() {
      // The primary key is id alone, which is why getPrimaryConditionClause and exists compare
      // only id.
      return "CREATE TABLE IF NOT EXISTS `tableName`(`id` INTEGER,`PageNo` INTEGER,`SoraNo` INTEGER,`AyahNo` INTEGER,`StartSound` REAL,`EndSound` REAL, PRIMARY KEY(`id`));";
   }

   @Override
   public final String getInsertStatementQuery() {
      return "INSERT INTO `tableName`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
   }

   @Override
   public final Class<ReaderSoundModel> getModelClass() {
      return ReaderSoundModel.class;
   }

   @Override
   public final e_2 getPrimaryConditionClause(ReaderSoundModel model) {
      e_2 clause = e_2.A();
      clause.x(ReaderSoundModel_Table.id.b(model.id));
      return clause;
   }

   @Override
   public final a_2 getProperty(String columnName) {
      return ReaderSoundModel_Table.getProperty(columnName);
   }

   @Override
   public final String getTableName() {
      return "`tableName`";
   }

   @Override
   public final void loadFromCursor(Cursor cursor, ReaderSoundModel model) {
      // Each column is found by name; a missing column (index -1) or a NULL value sets the field
      // to 0 or 0.0 rather than keeping its old value, so a cursor with only some columns still
      // zeroes the rest.
      int index = cursor.getColumnIndex("id");
      if (index != -1 && !cursor.isNull(index)) {
         model.id = cursor.getInt(index);
      } else {
         model.id = 0;
      }

      index = cursor.getColumnIndex("PageNo");
      if (index != -1 && !cursor.isNull(index)) {
         model.PageNo = cursor.getInt(index);
      } else {
         model.PageNo = 0;
      }

      index = cursor.getColumnIndex("SoraNo");
      if (index != -1 && !cursor.isNull(index)) {
         model.SoraNo = cursor.getInt(index);
      } else {
         model.SoraNo = 0;
      }

      index = cursor.getColumnIndex("AyahNo");
      if (index != -1 && !cursor.isNull(index)) {
         model.AyahNo = cursor.getInt(index);
      } else {
         model.AyahNo = 0;
      }

      index = cursor.getColumnIndex("StartSound");
      if (index != -1 && !cursor.isNull(index)) {
         model.StartSound = cursor.getDouble(index);
      } else {
         model.StartSound = 0.0D;
      }

      index = cursor.getColumnIndex("EndSound");
      if (index != -1 && !cursor.isNull(index)) {
         model.EndSound = cursor.getDouble(index);
      } else {
         model.EndSound = 0.0D;
      }

   }

   @Override
   public final ReaderSoundModel newInstance() {
      return new ReaderSoundModel();
   }
}
