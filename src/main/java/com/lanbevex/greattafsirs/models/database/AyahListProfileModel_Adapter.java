/*
 * Maps AyahListProfileModel objects to and from the `AyaListProfile` table for DBFlow. It binds id
 * and profile_name into statements and ContentValues, reads them back from a Cursor, and builds
 * the id-based lookup clause. Every save, insert, update and delete, with or without a wrapper,
 * first runs the same operation on each item of getAyahListModels and only then on the profile row
 * itself. Both conflict actions are REPLACE, matching the INSERT OR REPLACE queries and the unique
 * profile_name column.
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

public final class AyahListProfileModel_Adapter extends i<AyahListProfileModel> {
  public AyahListProfileModel_Adapter(c_2 databaseHolder, b_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
    return AyahListProfileModel_Table.getAllColumnProperties();
  }

  @Override
  public final a_2 getProperty(String columnName) {
    return AyahListProfileModel_Table.getProperty(columnName);
  }

  @Override
  public final void bindToInsertStatement(f_2 statement, AyahListProfileModel model,
      int start) {
    if (model.getProfileName() != null) {
      statement.b(start + 1, model.getProfileName());
    } else {
      statement.e(start + 1);
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      AyahListProfileModel model) {
    // Unlike bindToInsertValues, this also puts id, so the values carry both table columns.
    contentValues.put(AyahListProfileModel_Table.id.a(), model.getId());

    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AyahListProfileModel model) {
    if (model.getProfileName() != null) {
      values.put(AyahListProfileModel_Table.profile_name.a(), model.getProfileName());
    } else {
      values.putNull(AyahListProfileModel_Table.profile_name.a());
    }
  }

  @Override
  public final void bindToStatement(f_2 statement, AyahListProfileModel model) {
    // Id goes at index 1 and the profile name at index 2, in the column order of
    // getCompiledStatementQuery.
    statement.c(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void update(AyahListProfileModel model, g_2 wrapper) {
    if (model.getAyahListModels() != null) {
      for (c.e.a.a.g.b_2 item : model.getAyahListModels()) {
        item.update(wrapper);
      }
    }
    super.update(model, wrapper);
  }

  @Override
  public final void delete(AyahListProfileModel model, g_2 wrapper) {
    if (model.getAyahListModels() != null) {
      for (c.e.a.a.g.b_2 item : model.getAyahListModels()) {
        item.delete(wrapper);
      }
    }
    // Cleared after the items are deleted, so the model no longer holds the removed children when
    // the profile row itself is deleted.
    model.ayahListModels = null;
    super.delete(model, wrapper);
  }

  @Override
  public final boolean exists(AyahListProfileModel model, g_2 wrapper) {
    // An id of 0 or less returns false without running the query; loadFromCursor also sets 0 for a
    // missing id.
    return model.getId() > 0 && new o(j.k()).a(AyahListProfileModel.class)
        .s(getPrimaryConditionClause(model)).b(wrapper) > 0;
  }

  @Override
  public final String getCreationQuery() {
    // Because profile_name is UNIQUE ON CONFLICT REPLACE, writing a profile whose name already
    // exists makes SQLite remove the older row with that name and keep the new one.
    return "CREATE TABLE IF NOT EXISTS `AyaListProfile`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`profile_name` TEXT UNIQUE ON CONFLICT REPLACE);";
  }

  @Override
  public final String getTableName() {
    return "`AyaListProfile`";
  }

  @Override
  public final void updateAutoIncrement(AyahListProfileModel model, Number id) {
    // The generated key arrives as a Number and is narrowed to int with intValue, since the model
    // keeps an int id.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AyahListProfileModel model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, AyahListProfileModel model) {
    // A missing column (index -1) or SQL NULL sets id to 0 and profile name to null, so these two
    // fields never keep values from an earlier row when a model is reused.
    int index_Id = cursor.getColumnIndex("id");
    if(index_Id != -1 && !cursor.isNull(index_Id)) {
      model.setId(cursor.getInt(index_Id));
    } else {
      model.setId(0);
    }
    int index_ProfileName = cursor.getColumnIndex("profile_name");
    if(index_ProfileName != -1 && !cursor.isNull(index_ProfileName)) {
      model.setProfileName(cursor.getString(index_ProfileName));
    } else {
      model.setProfileName(null);
    }
    // The getter's result is discarded; it runs only after id and profile name have been set from
    // the cursor.
    model.getAyahListModels();
  }

  @Override
  public final e_2 getPrimaryConditionClause(AyahListProfileModel model) {
    e_2 clause = e_2.A();
    clause.x(AyahListProfileModel_Table.id.b(model.getId()));
    return clause;
  }

  @Override
  public final Class<AyahListProfileModel> getModelClass() {
    return AyahListProfileModel.class;
  }

  @Override
  public final AyahListProfileModel newInstance() {
    return new AyahListProfileModel();
  }

  @Override
  public final c.e.a.a.b.b_2 getUpdateOnConflictAction(
  ) {
    // REPLACE here and for inserts matches the OR REPLACE in both insert queries.
    return c.e.a.a.b.b_2.REPLACE;
  }

  @Override
  public final c.e.a.a.b.b_2 getInsertOnConflictAction(
  ) {
    return c.e.a.a.b.b_2.REPLACE;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT OR REPLACE INTO `AyaListProfile`(`profile_name`) VALUES (?)";
  }

  @Override
  public final void save(AyahListProfileModel model, g_2 wrapper) {
    // Children are written before the profile row; a null child list skips the cascade and only
    // the profile is saved.
    if (model.getAyahListModels() != null) {
      for (c.e.a.a.g.b_2 item : model.getAyahListModels()) {
        item.save(wrapper);
      }
    }
    super.save(model, wrapper);
  }

  @Override
  public final void insert(AyahListProfileModel model, g_2 wrapper) {
    if (model.getAyahListModels() != null) {
      for (c.e.a.a.g.b_2 item : model.getAyahListModels()) {
        item.insert(wrapper);
      }
    }
    super.insert(model, wrapper);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR REPLACE INTO `AyaListProfile`(`id`,`profile_name`) VALUES (?,?)";
  }

  @Override
  public final void update(AyahListProfileModel model) {
    if (model.getAyahListModels() != null) {
      for (c.e.a.a.g.b_2 item : model.getAyahListModels()) {
        item.update();
      }
    }
    super.update(model);
  }

  @Override
  public final void delete(AyahListProfileModel model) {
    if (model.getAyahListModels() != null) {
      for (c.e.a.a.g.b_2 item : model.getAyahListModels()) {
        item.delete();
      }
    }
    model.ayahListModels = null;
    super.delete(model);
  }

  @Override
  public final void save(AyahListProfileModel model) {
    if (model.getAyahListModels() != null) {
      for (c.e.a.a.g.b_2 item : model.getAyahListModels()) {
        item.save();
      }
    }
    super.save(model);
  }

  @Override
  public final void insert(AyahListProfileModel model) {
    if (model.getAyahListModels() != null) {
      for (c.e.a.a.g.b_2 item : model.getAyahListModels()) {
        item.insert();
      }
    }
    super.insert(model);
  }
}
