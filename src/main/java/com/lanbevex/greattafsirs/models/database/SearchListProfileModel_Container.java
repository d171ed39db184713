/*
 * Maps SearchListProfileModel data held in a keyed container to and from rows of the
 * `SearchListProfile` table, which has id and profile_name columns. loadFromCursor fills the
 * container and toModel builds a model from it. The bind methods write the same keys into
 * ContentValues or a statement. The profile_name column is kept in the container under the key
 * profileName, so reads and writes must use that key. Unlike the adapter, nothing here cascades to
 * the SearchListModel rows.
 */
package com.lanbevex.greattafsirs.models.database;

import android.content.ContentValues;
import android.database.Cursor;

import c.e.a.a.f.e.e_2;
import c.e.a.a.f.e.j;
import c.e.a.a.f.e.o;
import c.e.a.a.g.h_2;
import c.e.a.a.g.o.d_2;
import c.e.a.a.g.p.f_2;
import c.e.a.a.g.p.g_2;

import com.raizlabs.android.dbflow.config.b_2;
import com.raizlabs.android.dbflow.config.c_2;

public final class SearchListProfileModel_Container extends d_2<SearchListProfileModel> {
    public SearchListProfileModel_Container(c_2 holder, b_2 databaseDefinition) {
        // Registers the column names with their Java types: int for id and String for
        // profile_name.
        super(databaseDefinition);
        this.columnMap.put("id", Integer.TYPE);
        this.columnMap.put("profile_name", String.class);
    }

    /**
     * Casts to the container type before delegating. Any other model type throws
     * ClassCastException.
     */
    public void bindToInsertValues(ContentValues contentValues, h_2 model) {
        bindToInsertValues(contentValues, (c.e.a.a.g.o.c_2) model);
    }

    public void bindToStatement(f_2 statement, h_2 model) {
        bindToStatement(statement, (c.e.a.a.g.o.c_2) model);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, c.e.a.a.g.o.c_2<SearchListProfileModel, ?> container) {
        // Adds the id first, then profile_name through bindToInsertValues.
        contentValues.put(SearchListProfileModel_Table.id.a(), Integer.valueOf(container.i("id")));
        bindToInsertValues(contentValues, container);
    }

    @Override
    public final void bindToInsertStatement(f_2 statement, c.e.a.a.g.o.c_2<SearchListProfileModel, ?> container, int i) {
        // The name is read from key profileName, which loadFromCursor fills from the profile_name
        // column. Both branches use slot i + 1.
        String profileName = container.g("profileName");
        int i2 = i + 1;
        if (profileName != null) {
            statement.b(i2, profileName);
        } else {
            statement.e(i2);
        }
    }

    public final void bindToInsertValues(ContentValues contentValues, c.e.a.a.g.o.c_2<SearchListProfileModel, ?> container) {
        // A missing name is stored as SQL NULL through putNull, so the column is always present in
        // the ContentValues.
        String profileName = container.g("profileName");
        if (profileName != null) {
            contentValues.put(SearchListProfileModel_Table.profile_name.a(), profileName);
        } else {
            contentValues.putNull(SearchListProfileModel_Table.profile_name.a());
        }
    }

    public final void bindToStatement(f_2 statement, c.e.a.a.g.o.c_2<SearchListProfileModel, ?> container) {
        // The id takes position 1 and the name follows at 2, matching the adapter's compiled
        // statement layout.
        statement.c(1, container.i("id"));
        bindToInsertStatement(statement, container, 1);
    }

    @Override
    public final boolean exists(c.e.a.a.g.o.c_2<SearchListProfileModel, ?> container, g_2 databaseWrapper) {
        // Ids of zero or below return false without a query. Otherwise the query is filtered by
        // the id clause.
        return container.i("id") > 0 && new o(j.k()).a(SearchListProfileModel.class).s(getPrimaryConditionClause(container)).b(databaseWrapper) > 0;
    }

    @Override
    public final Class<SearchListProfileModel> getModelClass() {
        return SearchListProfileModel.class;
    }

    @Override
    public final e_2 getPrimaryConditionClause(c.e.a.a.g.o.c_2<SearchListProfileModel, ?> container) {
        // The clause matches only the id column, the primary key.
        e_2 clause = e_2.A();
        clause.x(SearchListProfileModel_Table.id.b(container.i("id")));
        return clause;
    }

    @Override
    public final String getTableName() {
        // Same table as SearchListProfileModel_Adapter, so both read and write the same rows.
        return "`SearchListProfile`";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, c.e.a.a.g.o.c_2<SearchListProfileModel, ?> container) {
        int columnIndex = cursor.getColumnIndex("id");
        // A column absent from the cursor (-1) or holding NULL goes to container.n for that key
        // instead of storing a value.
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            container.n("id");
        } else {
            container.k("id", cursor.getInt(columnIndex));
        }
        int columnIndex2 = cursor.getColumnIndex("profile_name");
        if (columnIndex2 == -1 || cursor.isNull(columnIndex2)) {
            // The profile_name column is stored under profileName, the key that the bind methods
            // and toModel read.
            container.n("profileName");
        } else {
            container.k("profileName", cursor.getString(columnIndex2));
        }
    }

    @Override
    public final c.e.a.a.g.o.b_2<SearchListProfileModel> toForeignKeyContainer(SearchListProfileModel searchListProfileModel) {
        c.e.a.a.g.o.b_2 foreignKeyContainer = new c.e.a.a.g.o.b_2<>(SearchListProfileModel.class);
        // The returned container holds only the primary key, keyed by the id property, with the
        // model's id as its value.
        foreignKeyContainer.b(SearchListProfileModel_Table.id, searchListProfileModel.getId());
        return foreignKeyContainer;
    }

    @Override
    public final SearchListProfileModel toModel(c.e.a.a.g.o.c_2<SearchListProfileModel, ?> container) {
        // Only id and name are copied. searchListModels stays null, so the model's first
        // getSearchListModels call runs the listid query.
        SearchListProfileModel searchListProfileModel = new SearchListProfileModel();
        searchListProfileModel.setId(container.i("id"));
        searchListProfileModel.setProfileName(container.g("profileName"));
        return searchListProfileModel;
    }
}
