/*
 * Represents a named search list profile with an id, a profile name and a lazily loaded list of
 * SearchListModel rows whose listid equals this profile's id. Lookups by profile name decide
 * whether save writes anything. The class can travel in a Parcel with its id, name and loaded
 * rows. SearchListProfileModel_Adapter reads the package-private searchListModels field and resets
 * it to null after deleting the rows.
 */
package com.lanbevex.greattafsirs.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import c.e.a.a.f.e.n;
import c.e.a.a.g.b_2;

import java.util.ArrayList;
import java.util.List;

public class SearchListProfileModel extends b_2 implements Parcelable {
    public static final Creator<SearchListProfileModel> CREATOR = new Creator<SearchListProfileModel>() {
        @Override
        public SearchListProfileModel createFromParcel(Parcel in) {
            return new SearchListProfileModel(in);
        }

        @Override
        public SearchListProfileModel[] newArray(int size) {
            return new SearchListProfileModel[size];
        }
    };
    public static final String COLUMN_ID = "id";
    /**
     * Shared instance, created on the first getInstance call.
     */
    private static SearchListProfileModel instance;
    private int id;
    private String profileName;
    private ArrayList<SearchListProfileModel> tableRows;
    /**
     * Package-private so the adapter can set it to null after a cascading delete, which forces the
     * next getSearchListModels call to query again.
     */
    List<SearchListModel> searchListModels;

    public SearchListProfileModel() {

    }

    /**
     * Returns the same object on every call after the first.
     */
    public static SearchListProfileModel getInstance() {

        if (instance == null)
            instance = new SearchListProfileModel();

        return instance;
    }

    /**
     * Goes through the overridden save, so an item whose profile name already exists is not
     * written.
     */
    public void addSearchListProfileAyah(SearchListProfileModel item) {
        item.save();
    }

    public void addSearchListProfileAyahs(ArrayList<SearchListProfileModel> items) {
        for (SearchListProfileModel item : items) {
            item.save();
        }
    }

    public void deleteSearchListProfile(SearchListProfileModel item) {
        item.delete();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProfileName() { return this.profileName; }

    public void setProfileName(String profileName) { this.profileName = profileName; }

    public List<SearchListModel> getSearchListModels() {

        // Queries when the list is null or empty. A profile with no rows therefore runs the listid
        // query again on every call. The filter uses this.id, so the id must be set before
        // calling.
        if (this.searchListModels == null || this.searchListModels.isEmpty()) {
            this.searchListModels = n.c().a(SearchListModel.class).s(SearchListModel_Table.listid.e(this.id)).g();
        }

        return this.searchListModels;
    }

    public ArrayList<SearchListProfileModel> getSearchListProfiles() {
        return loadTableRows();
    }

    /**
     * Looks up a profile by this object's own profileName. isProfileNameExist below does the same
     * lookup for a name passed in.
     */
    public boolean isExist() {

        SearchListProfileModel searchListProfileModel = (SearchListProfileModel) n.c().a(SearchListProfileModel.class)
                .s(SearchListProfileModel_Table.profile_name.e(this.profileName))
                .i();

        return searchListProfileModel != null;
    }

    public boolean isProfileNameExist(String profileName) {

        SearchListProfileModel searchListProfileModel = (SearchListProfileModel) n.c().a(SearchListProfileModel.class)
                .s(SearchListProfileModel_Table.profile_name.e(profileName))
                .i();

        return searchListProfileModel != null;
    }

    public ArrayList<SearchListProfileModel> loadTableRows() {

        // Replaces tableRows with a fresh query of every profile on each call.
        // getSearchListProfiles returns this same result.
        this.tableRows = (ArrayList<SearchListProfileModel>) n.c()
                .a(SearchListProfileModel.class)
                .g();

        return this.tableRows;
    }

    @Override
    public void save() {
        // Writes only when no row has this profile name. Saving under an existing name therefore
        // does nothing, including no update of that row.
        if (!isExist()) {
            super.save();
        }
    }

    /**
     * Reads in the same order writeToParcel writes: id, name, then the row list. Changing one
     * order without the other misreads the Parcel.
     */
    protected SearchListProfileModel(Parcel in) {

        id = in.readInt();
        profileName = in.readString();
        searchListModels = new ArrayList<SearchListModel>();
        in.readList(this.searchListModels, SearchListModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(id);
        dest.writeString(profileName);
        dest.writeList(searchListModels);
    }


}
