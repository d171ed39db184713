/*
 * Converts between AlShatreeModel objects and rows of the `ALShatree` table. The six fields id,
 * PageNo, SoraNo, AyahNo, StartSound and EndSound go out in one fixed order, into ContentValues or
 * into positional statement parameters, and come back from a Cursor by column name. Column
 * descriptors come from AlShatreeModel_Table, and id alone forms the primary-key condition that
 * exists() relies on.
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

public final class AlShatreeModel_Adapter extends i<AlShatreeModel> {
 public AlShatreeModel_Adapter(c_2 holder, b_2 definition) {
   super(definition);
 }
 
 public final a_2 getProperty(String name) {
   return AlShatreeModel_Table.getProperty(name);
 }
 
 public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
   return AlShatreeModel_Table.getAllColumnProperties();
 }
 
 /**
  * Keys come from each descriptor's a(); the four ints are boxed as Integer and the two timing
  * fields as Double.
  */
 public final void bindToInsertValues(ContentValues values, AlShatreeModel model) {
   values.put(AlShatreeModel_Table.id.a(), Integer.valueOf(model.id));
   values.put(AlShatreeModel_Table.PageNo.a(), Integer.valueOf(model.PageNo));
   values.put(AlShatreeModel_Table.SoraNo.a(), Integer.valueOf(model.SoraNo));
   values.put(AlShatreeModel_Table.AyahNo.a(), Integer.valueOf(model.AyahNo));
   values.put(AlShatreeModel_Table.StartSound.a(), Double.valueOf(model.StartSound));
   values.put(AlShatreeModel_Table.EndSound.a(), Double.valueOf(model.EndSound));
 }
 
 public final void bindToStatement(f_2 statement, AlShatreeModel model) {
   bindToInsertStatement(statement, model, 0);
 }
 
 /**
  * Positions run from offset plus 1 to offset plus 6, so with offset 0 id binds at 1 and EndSound
  * at 6. This order must match the column list in getInsertStatementQuery, or values land in the
  * wrong columns.
  */
 public final void bindToInsertStatement(f_2 statement, AlShatreeModel model, int offset) {
   statement.c(offset + 1, model.id);
   statement.c(offset + 2, model.PageNo);
   statement.c(offset + 3, model.SoraNo);
   statement.c(offset + 4, model.AyahNo);
   statement.f(offset + 5, model.StartSound);
   statement.f(offset + 6, model.EndSound);
 }
 
 public final void bindToContentValues(ContentValues values, AlShatreeModel model) {
   bindToInsertValues(values, model);
 }
 
 /**
  * True only when the long result of the query on this model's primary condition clause is above
  * 0. Only id is compared, so different page, sura, ayah or timing values do not change the
  * answer.
  */
 public final boolean exists(AlShatreeModel model, g_2 wrapper) {
   return (new o(j.k()).a(AlShatreeModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0L);
 }
 
 public final e_2 getPrimaryConditionClause(AlShatreeModel model) {
   e_2 clause = e_2.A();
   clause.x(AlShatreeModel_Table.id.b(model.id));
   return clause;
 }
 
 public final Class<AlShatreeModel> getModelClass() {
   return AlShatreeModel.class;
 }
 
 public final String getTableName() {
   return "`ALShatree`";
 }
 
 public final AlShatreeModel newInstance() {
   return new AlShatreeModel();
 }
 
 /**
  * Each column is found by name, so the cursor's column order does not matter. A missing column
  * (index -1) or a NULL value sets the field to 0 or 0.0 rather than keeping its old value; for
  * example, a row with NULL StartSound yields 0.0.
  */
 public final void loadFromCursor(Cursor cursor, AlShatreeModel model) {
   int i = cursor.getColumnIndex("id");
   if (i != -1 && !cursor.isNull(i)) {
     model.id = cursor.getInt(i);
   } else {
     model.id = 0;
   } 
   i = cursor.getColumnIndex("PageNo");
   if (i != -1 && !cursor.isNull(i)) {
     model.PageNo = cursor.getInt(i);
   } else {
     model.PageNo = 0;
   } 
   i = cursor.getColumnIndex("SoraNo");
   if (i != -1 && !cursor.isNull(i)) {
     model.SoraNo = cursor.getInt(i);
   } else {
     model.SoraNo = 0;
   } 
   i = cursor.getColumnIndex("AyahNo");
   if (i != -1 && !cursor.isNull(i)) {
     model.AyahNo = cursor.getInt(i);
   } else {
     model.AyahNo = 0;
   } 
   i = cursor.getColumnIndex("StartSound");
   if (i != -1 && !cursor.isNull(i)) {
     model.StartSound = cursor.getDouble(i);
   } else {
     model.StartSound = 0.0D;
   } 
   i = cursor.getColumnIndex("EndSound");
   if (i != -1 && !cursor.isNull(i)) {
     model.EndSound = cursor.getDouble(i);
   } else {
     model.EndSound = 0.0D;
   } 
 }
 
 /**
  * Only id is the primary key, so several rows may share a SoraNo and AyahNo pair.
  */
 public final String getCreationQuery() {
   return "CREATE TABLE IF NOT EXISTS `ALShatree`(`id` INTEGER,`PageNo` INTEGER,`SoraNo` INTEGER,`AyahNo` INTEGER,`StartSound` REAL,`EndSound` REAL, PRIMARY KEY(`id`));";
 }
 
 public final String getInsertStatementQuery() {
   return "INSERT INTO `ALShatree`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
 }
 
 public final String getCompiledStatementQuery() {
   return "INSERT INTO `ALShatree`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
 }
}
