/*
 * Performs the same `AyaListProfile` mapping as the adapter, but reads and writes values through a
 * model container keyed by name instead of a model object. The id travels under the key "id" and
 * the name under "profileName", while columnMap registers the column names with their Java types.
 * Unlike the adapter, it does no cascading to child lists. toModel and toForeignKeyContainer
 * convert between the container and a plain AyahListProfileModel.
 */
package com.lanbevex.greattafsirs.models.database;

import android.content.ContentValues;
import android.database.Cursor;

import c.e.a.a.f.e.e_2;
import c.e.a.a.f.e.j;
import c.e.a.a.f.e.o;
import c.e.a.a.g.o.d_2;
import c.e.a.a.g.p.f_2;
import c.e.a.a.g.p.g_2;

import com.raizlabs.android.dbflow.config.b_2;
import com.raizlabs.android.dbflow.config.c_2;

public final class AyahListProfileModel_Container extends d_2<AyahListProfileModel> {
  public AyahListProfileModel_Container(c_2 databaseHolder,
      b_2 databaseDefinition) {
    super(databaseDefinition);
    // columnMap is keyed by column name, profile_name, whereas the value methods below use the key
    // profileName.
    columnMap.put("id", int.class);
    columnMap.put("profile_name", String.class);
  }

  @Override
  public final void bindToInsertStatement(f_2 statement,
      c.e.a.a.g.o.c_2<AyahListProfileModel, ?> modelContainer, int start) {
    String profileName = modelContainer.g("profileName");
    if (profileName != null) {
      statement.b(start + 1, profileName);
    } else {
      statement.e(start + 1);
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      c.e.a.a.g.o.c_2<AyahListProfileModel, ?> modelContainer) {
    contentValues.put(AyahListProfileModel_Table.id.a(), modelContainer.i("id"));

    bindToInsertValues(contentValues, modelContainer);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, c.e.a.a.g.o.c_2<AyahListProfileModel, ?> modelContainer) {
    String profileName = modelContainer.g("profileName");
    if (profileName != null) {
      values.put(AyahListProfileModel_Table.profile_name.a(), profileName);
    } else {
      values.putNull(AyahListProfileModel_Table.profile_name.a());
    }
  }

  @Override
  public final void bindToStatement(f_2 statement,
      c.e.a.a.g.o.c_2<AyahListProfileModel, ?> modelContainer) {
    // Same layout as the adapter: id at index 1, and profile name at index 2 via start 1.
    statement.c(1, modelContainer.i("id"));
    bindToInsertStatement(statement, modelContainer, 1);
  }

  @Override
  public final boolean exists(c.e.a.a.g.o.c_2<AyahListProfileModel, ?> modelContainer,
      g_2 wrapper) {
    // A container whose id is 0 or less is reported as absent without querying.
    return modelContainer.i("id") > 0 && new o(j.k()).a(AyahListProfileModel.class)
        .s(getPrimaryConditionClause(modelContainer)).b(wrapper) > 0;
  }

  @Override
  public final String getTableName() {
    return "`AyaListProfile`";
  }

  @Override
  public final c.e.a.a.g.o.b_2<AyahListProfileModel> toForeignKeyContainer(
      AyahListProfileModel model) {
    c.e.a.a.g.o.b_2<AyahListProfileModel> container = new c.e.a.a.g.o.b_2<>(AyahListProfileModel.class);
    // Only the id is copied; the profile name is not part of the foreign-key container.
    container.b(AyahListProfileModel_Table.id, model.getId());
    return container;
  }

  @Override
  public final void loadFromCursor(Cursor cursor,
      c.e.a.a.g.o.c_2<AyahListProfileModel, ?> modelContainer) {
    // Present, non-null columns are stored under their keys; otherwise the key is passed to n
    // rather than given a value.
    int index_Id = cursor.getColumnIndex("id");
    if(index_Id != -1 && !cursor.isNull(index_Id)) {
      modelContainer.k("id", cursor.getInt(index_Id));
    } else {
      modelContainer.n("id");
    }
    int index_ProfileName = cursor.getColumnIndex("profile_name");
    if(index_ProfileName != -1 && !cursor.isNull(index_ProfileName)) {
      modelContainer.k("profileName", cursor.getString(index_ProfileName));
    } else {
      modelContainer.n("profileName");
    }
  }

  @Override
  public final e_2 getPrimaryConditionClause(c.e.a.a.g.o.c_2<AyahListProfileModel, ?> modelContainer) {
    e_2 clause = e_2.A();
    clause.x(AyahListProfileModel_Table.id.b(modelContainer.i("id")));
    return clause;
  }

  @Override
  public final Class<AyahListProfileModel> getModelClass() {
    return AyahListProfileModel.class;
  }

  @Override
  public final AyahListProfileModel toModel(
      c.e.a.a.g.o.c_2<AyahListProfileModel, ?> modelContainer) {
    AyahListProfileModel model = new AyahListProfileModel();
    // Builds a fresh model from the two keys only; no child list is copied.
    model.setId(modelContainer.i("id"));
    model.setProfileName(modelContainer.g("profileName"));
    return model;
  }
}
