/*
 * Maps SearchListProfileModel objects to rows of the `SearchListProfile` table and cascades each
 * write to the profile's SearchListModel rows. Insert, save, update and delete each handle every
 * row from getSearchListModels before the profile itself. Loading a profile from a cursor also
 * loads its rows. The table auto-increments id, and profile_name is unique with ON CONFLICT
 * REPLACE.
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

public final class SearchListProfileModel_Adapter extends i<SearchListProfileModel> {
    public SearchListProfileModel_Adapter(c_2 holder, b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Casts the model to SearchListProfileModel and delegates to the typed overload. Any other
     * model type throws ClassCastException.
     */
    public void bindToInsertValues(ContentValues contentValues, h_2 model) {
        bindToInsertValues(contentValues, (SearchListProfileModel) model);
    }

    public void bindToStatement(f_2 statement, h_2 model) {
        bindToStatement(statement, (SearchListProfileModel) model);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, SearchListProfileModel searchListProfileModel) {
        // Adds the id column first, then profile_name through bindToInsertValues.
        contentValues.put(SearchListProfileModel_Table.id.a(), Integer.valueOf(searchListProfileModel.getId()));
        bindToInsertValues(contentValues, searchListProfileModel);
    }

    @Override
    public final void bindToInsertStatement(f_2 statement, SearchListProfileModel searchListProfileModel, int i) {
        String profileName = searchListProfileModel.getProfileName();
        // The profile name uses the single slot i + 1. With getInsertStatementQuery, which has one
        // placeholder, i is 0. With bindToStatement, i is 1, so the name goes to the compiled
        // query's second placeholder.
        int i2 = i + 1;
        if (profileName != null) {
            statement.b(i2, searchListProfileModel.getProfileName());
        } else {
            statement.e(i2);
        }
    }

    public final void bindToInsertValues(ContentValues contentValues, SearchListProfileModel searchListProfileModel) {
        // A null name is stored as SQL NULL through putNull rather than being left out.
        if (searchListProfileModel.getProfileName() != null) {
            contentValues.put(SearchListProfileModel_Table.profile_name.a(), searchListProfileModel.getProfileName());
        } else {
            contentValues.putNull(SearchListProfileModel_Table.profile_name.a());
        }
    }

    public final void bindToStatement(f_2 statement, SearchListProfileModel searchListProfileModel) {
        // Position 1 is the id, matching the first placeholder of getCompiledStatementQuery.
        statement.c(1, searchListProfileModel.getId());
        bindToInsertStatement(statement, searchListProfileModel, 1);
    }

    @Override
    public final void delete(SearchListProfileModel searchListProfileModel) {
        // Deletes each linked row before the profile. getSearchListModels may run its listid query
        // here if the list was null or empty. The field is then cleared so a later call reloads
        // from the database.
        if (searchListProfileModel.getSearchListModels() != null) {
            for (c.e.a.a.g.b_2 searchListModel : searchListProfileModel.getSearchListModels()) {
                searchListModel.delete();
            }
        }
        searchListProfileModel.searchListModels = null;
        super.delete(searchListProfileModel);
    }

    @Override
    public final void delete(SearchListProfileModel searchListProfileModel, g_2 databaseWrapper) {
        // Same cascade as the overload above, but each row delete goes through the given
        // databaseWrapper.
        if (searchListProfileModel.getSearchListModels() != null) {
            for (c.e.a.a.g.b_2 searchListModel : searchListProfileModel.getSearchListModels()) {
                searchListModel.delete(databaseWrapper);
            }
        }
        searchListProfileModel.searchListModels = null;
        super.delete(searchListProfileModel, databaseWrapper);
    }

    @Override
    public final boolean exists(SearchListProfileModel searchListProfileModel, g_2 databaseWrapper) {
        // Ids of zero or below mean the profile was never stored, so false is returned without
        // querying.
        return searchListProfileModel.getId() > 0 && new o(j.k()).a(SearchListProfileModel.class).s(getPrimaryConditionClause(searchListProfileModel)).b(databaseWrapper) > 0;
    }

    @Override
    public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
        return SearchListProfileModel_Table.getAllColumnProperties();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final Number getAutoIncrementingId(SearchListProfileModel searchListProfileModel) {
        // The current id is reported as the auto-increment value, so 0 means no id has been
        // assigned yet.
        return Integer.valueOf(searchListProfileModel.getId());
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes id, so a row with the same id is replaced. Because of the unique constraint, a
        // row with the same profile_name is replaced too.
        return "INSERT OR REPLACE INTO `SearchListProfile`(`id`,`profile_name`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // In SQLite, ON CONFLICT REPLACE on profile_name deletes the old row with that name and
        // inserts the new one. SearchListProfileModel.save avoids this by skipping names that
        // already exist.
        return "CREATE TABLE IF NOT EXISTS `SearchListProfile`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`profile_name` TEXT UNIQUE ON CONFLICT REPLACE);";
    }

    @Override
    public final c.e.a.a.b.b_2 getInsertOnConflictAction() {
        return c.e.a.a.b.b_2.REPLACE;
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out id so SQLite assigns the next AUTOINCREMENT value.
        return "INSERT OR REPLACE INTO `SearchListProfile`(`profile_name`) VALUES (?)";
    }

    @Override
    public final Class<SearchListProfileModel> getModelClass() {
        return SearchListProfileModel.class;
    }

    @Override
    public final e_2 getPrimaryConditionClause(SearchListProfileModel searchListProfileModel) {
        e_2 clause = e_2.A();
        clause.x(SearchListProfileModel_Table.id.b(searchListProfileModel.getId()));
        return clause;
    }

    @Override
    public final a_2 getProperty(String columnName) {
        return SearchListProfileModel_Table.getProperty(columnName);
    }

    @Override
    public final String getTableName() {
        return "`SearchListProfile`";
    }

    @Override
    public final c.e.a.a.b.b_2 getUpdateOnConflictAction() {
        return c.e.a.a.b.b_2.REPLACE;
    }

    @Override
    public final void insert(SearchListProfileModel searchListProfileModel) {
        // Rows are inserted before the profile. Each row keeps whatever listid it already holds.
        if (searchListProfileModel.getSearchListModels() != null) {
            for (c.e.a.a.g.b_2 searchListModel : searchListProfileModel.getSearchListModels()) {
                searchListModel.insert();
            }
        }
        super.insert(searchListProfileModel);
    }

    @Override
    public final void insert(SearchListProfileModel searchListProfileModel, g_2 databaseWrapper) {
        // Same cascade as the overload above, using the given databaseWrapper for each row and for
        // the profile.
        if (searchListProfileModel.getSearchListModels() != null) {
            for (c.e.a.a.g.b_2 searchListModel : searchListProfileModel.getSearchListModels()) {
                searchListModel.insert(databaseWrapper);
            }
        }
        super.insert(searchListProfileModel, databaseWrapper);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, SearchListProfileModel searchListProfileModel) {
        int columnIndex = cursor.getColumnIndex("id");
        boolean hasProfileName = false;
        // A missing or NULL id loads as 0, which exists then treats as unsaved.
        searchListProfileModel.setId((columnIndex == -1 || cursor.isNull(columnIndex)) ? 0 : cursor.getInt(columnIndex));
        int columnIndex2 = cursor.getColumnIndex("profile_name");
        if (columnIndex2 != -1 && !cursor.isNull(columnIndex2)) {
            hasProfileName = true;
        }
        searchListProfileModel.setProfileName(hasProfileName ? cursor.getString(columnIndex2) : null);
        // Called after setId because the row query filters on this id. It runs one extra query per
        // loaded profile. For example, loadTableRows over 10 profiles runs 10 row queries.
        searchListProfileModel.getSearchListModels();
    }

    @Override
    public final SearchListProfileModel newInstance() {
        return new SearchListProfileModel();
    }

    @Override
    public final void save(SearchListProfileModel searchListProfileModel) {
        // Saves each linked row before saving the profile.
        if (searchListProfileModel.getSearchListModels() != null) {
            for (c.e.a.a.g.b_2 searchListModel : searchListProfileModel.getSearchListModels()) {
                searchListModel.save();
            }
        }
        super.save(searchListProfileModel);
    }

    @Override
    public final void save(SearchListProfileModel searchListProfileModel, g_2 databaseWrapper) {
        if (searchListProfileModel.getSearchListModels() != null) {
            for (c.e.a.a.g.b_2 searchListModel : searchListProfileModel.getSearchListModels()) {
                searchListModel.save(databaseWrapper);
            }
        }
        super.save(searchListProfileModel, databaseWrapper);
    }

    @Override
    public final void update(SearchListProfileModel searchListProfileModel) {
        // Updates each linked row before updating the profile.
        if (searchListProfileModel.getSearchListModels() != null) {
            for (c.e.a.a.g.b_2 searchListModel : searchListProfileModel.getSearchListModels()) {
                searchListModel.update();
            }
        }
        super.update(searchListProfileModel);
    }

    @Override
    public final void update(SearchListProfileModel searchListProfileModel, g_2 databaseWrapper) {
        if (searchListProfileModel.getSearchListModels() != null) {
            for (c.e.a.a.g.b_2 searchListModel : searchListProfileModel.getSearchListModels()) {
                searchListModel.update(databaseWrapper);
            }
        }
        super.update(searchListProfileModel, databaseWrapper);
    }

    @Override
    public final void updateAutoIncrement(SearchListProfileModel searchListProfileModel, Number number) {
        // Narrows the new key with intValue. A key above Integer.MAX_VALUE would wrap to a
        // negative id.
        searchListProfileModel.setId(number.intValue());
    }
}
