/*
 * Maps SearchListModel data held in a keyed container to and from rows of the
 * `SearchListProfileAyah` table, whose columns are listid, id, page, sora and ayah. Reads go from
 * a cursor through loadFromCursor into the container and then through toModel. Writes go from the
 * container through the bind methods into ContentValues or a statement. The container keys differ
 * from the column names. Page, sora and ayah are kept under pageNo, soraNo and ayahNo. Listid is
 * kept as a nested SearchListProfileModel container under foreignKeyContainer, whose own "id" key
 * holds the value. The load and bind methods must agree on these keys.
 */
package com.lanbevex.greattafsirs.models.database;

import android.content.ContentValues;
import android.database.Cursor;

import c.e.a.a.f.e.e_2;
import c.e.a.a.f.e.j;
import c.e.a.a.f.e.o;
import c.e.a.a.g.h_2;
import c.e.a.a.g.o.a_2;
import c.e.a.a.g.o.d_2;
import c.e.a.a.g.p.f_2;
import c.e.a.a.g.p.g_2;

import com.raizlabs.android.dbflow.config.b_2;
import com.raizlabs.android.dbflow.config.c_2;

public final class SearchListModel_Container extends d_2<SearchListModel> {
    /**
     * Registers a Java type for each column key in columnMap. The foreign key entry is typed as
     * the nested container class rather than as an int.
     */
    public SearchListModel_Container(c_2 holder, b_2 databaseDefinition) {
        super(databaseDefinition);
        this.columnMap.put("foreignKeyContainer", c.e.a.a.g.o.b_2.class);
        this.columnMap.put("id", Integer.TYPE);
        this.columnMap.put("page", Integer.TYPE);
        this.columnMap.put("sora", Integer.TYPE);
        this.columnMap.put("ayah", Integer.TYPE);
    }

    /**
     * Casts the model to the container type and delegates to the typed overload. Passing a model
     * that is not a container throws ClassCastException.
     */
    public void bindToInsertValues(ContentValues contentValues, h_2 model) {
        bindToInsertValues(contentValues, (c.e.a.a.g.o.c_2) model);
    }

    public void bindToStatement(f_2 statement, h_2 model) {
        bindToStatement(statement, (c.e.a.a.g.o.c_2) model);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, c.e.a.a.g.o.c_2<SearchListModel, ?> container) {
        // Unlike bindToInsertValues, this adds the id column first and then the four insert
        // columns.
        contentValues.put(SearchListModel_Table.id.a(), Integer.valueOf(container.i("id")));
        bindToInsertValues(contentValues, container);
    }

    @Override
    public final void bindToInsertStatement(f_2 statement, c.e.a.a.g.o.c_2<SearchListModel, ?> container, int i) {
        // The list id is not stored directly. It comes from the nested profile container under
        // foreignKeyContainer, read back as a SearchListProfileModel container.
        c.e.a.a.g.o.c_2 profileContainer = container.f(container.m("foreignKeyContainer"), SearchListProfileModel.class);
        Integer listId = profileContainer != null ? profileContainer.j("id") : null;
        // Both branches use index i + 1, so page, sora and ayah keep positions i + 2 to i + 4
        // whether or not a list id exists. With i = 1 from bindToStatement, listid is 2 and ayah
        // is 5.
        if (listId != null) {
            statement.c(i + 1, listId.intValue());
        } else {
            statement.e(i + 1);
        }
        // These keys are the ones loadFromCursor fills from the page, sora and ayah columns.
        statement.c(i + 2, container.i("pageNo"));
        statement.c(i + 3, container.i("soraNo"));
        statement.c(i + 4, container.i("ayahNo"));
    }

    public final void bindToInsertValues(ContentValues contentValues, c.e.a.a.g.o.c_2<SearchListModel, ?> container) {
        String str;
        c.e.a.a.g.o.c_2 profileContainer = container.f(container.m("foreignKeyContainer"), SearchListProfileModel.class);
        // The listid column is written in every case, as a value or as null, whether the nested
        // container or its id is missing.
        if (profileContainer != null) {
            Integer listId = profileContainer.j("id");
            if (listId != null) {
                contentValues.put(SearchListModel_Table.listid.a(), listId);
            } else {
                str = SearchListModel_Table.listid.a();
                contentValues.putNull(str);
            }
        } else {
            str = "`listid`";
            contentValues.putNull(str);
        }
        contentValues.put(SearchListModel_Table.page.a(), Integer.valueOf(container.i("pageNo")));
        contentValues.put(SearchListModel_Table.sora.a(), Integer.valueOf(container.i("soraNo")));
        contentValues.put(SearchListModel_Table.ayah.a(), Integer.valueOf(container.i("ayahNo")));
    }

    public final void bindToStatement(f_2 statement, c.e.a.a.g.o.c_2<SearchListModel, ?> container) {
        // The id takes position 1, so the insert columns are bound starting at offset 1 and fill
        // positions 2 to 5.
        statement.c(1, container.i("id"));
        bindToInsertStatement(statement, container, 1);
    }

    @Override
    public final boolean exists(c.e.a.a.g.o.c_2<SearchListModel, ?> container, g_2 databaseWrapper) {
        // Ids of zero or below return false without touching the database. For example, an unsaved
        // row with id 0 is reported as not existing. Otherwise the query is filtered by
        // getPrimaryConditionClause.
        return container.i("id") > 0 && new o(j.k()).a(SearchListModel.class).s(getPrimaryConditionClause(container)).b(databaseWrapper) > 0;
    }

    @Override
    public final Class<SearchListModel> getModelClass() {
        return SearchListModel.class;
    }

    @Override
    public final e_2 getPrimaryConditionClause(c.e.a.a.g.o.c_2<SearchListModel, ?> container) {
        // The clause matches only the container's id, the single primary key column.
        e_2 clause = e_2.A();
        clause.x(SearchListModel_Table.id.b(container.i("id")));
        return clause;
    }

    @Override
    public final String getTableName() {
        // Rows of SearchListModel are stored in a table named after the profile-ayah link, not
        // after the model.
        return "`SearchListProfileAyah`";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, c.e.a.a.g.o.c_2<SearchListModel, ?> container) {
        // getColumnIndex returns -1 when the cursor lacks the column. Both that case and an SQL
        // NULL go to container.n for the key instead of storing a cursor value.
        int columnIndex = cursor.getColumnIndex("listid");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            // Rebuilds the foreign key as a nested profile container whose "id" is the listid
            // value. It is stored under the same key the bind methods and toModel read back.
            c.e.a.a.g.o.b_2 foreignKeyContainer = new c.e.a.a.g.o.b_2<>(SearchListProfileModel.class);
            foreignKeyContainer.k("id", cursor.getInt(columnIndex));
            container.k("foreignKeyContainer", foreignKeyContainer);
        } else {
            container.n("foreignKeyContainer");
        }
        int columnIndex2 = cursor.getColumnIndex("id");
        if (columnIndex2 != -1 && !cursor.isNull(columnIndex2)) {
            container.k("id", cursor.getInt(columnIndex2));
        } else {
            container.n("id");
        }
        int columnIndex3 = cursor.getColumnIndex("page");
        if (columnIndex3 != -1 && !cursor.isNull(columnIndex3)) {
            // The page column is stored under pageNo. Sora and ayah below follow the same pattern
            // with soraNo and ayahNo.
            container.k("pageNo", cursor.getInt(columnIndex3));
        } else {
            container.n("pageNo");
        }
        int columnIndex4 = cursor.getColumnIndex("sora");
        if (columnIndex4 != -1 && !cursor.isNull(columnIndex4)) {
            container.k("soraNo", cursor.getInt(columnIndex4));
        } else {
            container.n("soraNo");
        }
        int columnIndex5 = cursor.getColumnIndex("ayah");
        if (columnIndex5 != -1 && !cursor.isNull(columnIndex5)) {
            container.k("ayahNo", cursor.getInt(columnIndex5));
        } else {
            container.n("ayahNo");
        }
    }

    @Override
    public final c.e.a.a.g.o.b_2<SearchListModel> toForeignKeyContainer(SearchListModel searchListModel) {
        // The returned container holds only the primary key, keyed by the id property, with the
        // model's id as its value.
        c.e.a.a.g.o.b_2 foreignKeyContainer = new c.e.a.a.g.o.b_2<>(SearchListModel.class);
        foreignKeyContainer.b(SearchListModel_Table.id, searchListModel.getId());
        return foreignKeyContainer;
    }

    @Override
    public final SearchListModel toModel(c.e.a.a.g.o.c_2<SearchListModel, ?> container) {
        SearchListModel searchListModel = new SearchListModel();
        // The model's foreignKeyContainer field is set only when a nested profile container is
        // present. Otherwise it keeps whatever the SearchListModel constructor left.
        a_2 profileContainer = container.f(container.m("foreignKeyContainer"), SearchListProfileModel.class);
        if (profileContainer != null) {
            searchListModel.foreignKeyContainer = new c.e.a.a.g.o.b_2<>(profileContainer);
        }
        searchListModel.setId(container.i("id"));
        searchListModel.setPageNo(container.i("pageNo"));
        searchListModel.setSoraNo(container.i("soraNo"));
        searchListModel.setAyahNo(container.i("ayahNo"));
        return searchListModel;
    }
}
