/*
 * Represents one named ayah list and also provides helper queries over all lists, working against
 * the profile table and the AyaList table. save first calls isExist, which looks up a profile by
 * profileName and copies a found id into this object; the superclass save runs only when no match
 * is found. The add and delete helpers notify MainActivityView's data holder with "add" or
 * "delete" after writing. Parcel support carries only id and profileName.
 */
package com.lanbevex.greattafsirs.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import c.e.a.a.f.e.n;
import c.e.a.a.g.b_2;

import com.lanbevex.greattafsirs.views.MainActivityView;

import java.util.ArrayList;
import java.util.List;

public class AyahListProfileModel extends b_2 implements Parcelable {
    public static final String COLUMN_ID = "id";
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static AyahListProfileModel instance = null;
    public static final Creator<AyahListProfileModel> CREATOR = new Creator<AyahListProfileModel>() {
        @Override
        public AyahListProfileModel createFromParcel(Parcel in) {
            return new AyahListProfileModel(in);
        }

        @Override
        public AyahListProfileModel[] newArray(int size) {
            return new AyahListProfileModel[size];
        }
    };
    private int id;
    private String profileName;
    /**
     * Cache for getAyahListModels. An empty list counts as not loaded and triggers a new query.
     */
    List<AyahListModel> ayahListModels;
    private ArrayList<AyahListProfileModel> tableRows;

    /**
     * Reads the fields in the order writeToParcel writes them: id, then profileName.
     */
    protected AyahListProfileModel(Parcel in) {
        id = in.readInt();
        profileName = in.readString();
    }

    public AyahListProfileModel() {

    }

    public static AyahListProfileModel getInstance() {
        if (instance == null) {
            instance = new AyahListProfileModel();
        }
        return instance;
    }

    @Override
    public void save() {
        // isExist may overwrite id with the stored row's id, so after a skipped save this object
        // carries the existing id.
        if (!this.isExist()) {
            super.save();
        }

    }

    public void addAyahListsNames(ArrayList<AyahListProfileModel> listsNames) {
        for (AyahListProfileModel listProfileModel : listsNames) {
            listProfileModel.save();
        }
        // A single notification is sent after the whole batch, not one per saved list.
        MainActivityView.getInstance().getDataHolder().notifyChanged("add");
    }

    public void addAyatList(AyahListProfileModel profileModel) {
        profileModel.save();
        MainActivityView.getInstance().getDataHolder().notifyChanged("add");
    }

    public void deleteAyatList(int listId) {
        // Two steps target the same id: first a query filtered on AyahListProfileModel_Table.id,
        // then delete on a new model that carries only that id. The listener is notified after
        // both.
        n.c().a(AyahListProfileModel.class).s(AyahListProfileModel_Table.id.e(listId)).d();
        AyahListProfileModel profileModel = new AyahListProfileModel();
        profileModel.setId(listId);
        profileModel.delete();
        MainActivityView.getInstance().getDataHolder().notifyChanged("delete");
    }

    public AyahListProfileModel geProfileModel(String listName) {
        // Matches on profile_name. The result can be null when no row matches, which isExist
        // checks for.
        AyahListProfileModel profileModel = (AyahListProfileModel) n.c()
                .a(AyahListProfileModel.class)
                .s(AyahListProfileModel_Table.profile_name.e(listName))
                .i();
        return profileModel;
    }

    public List<AyahListModel> getAyahListModels() {
        // Loads only when the cache is null or empty. For example, for a profile with id 3, this
        // fetches AyaList rows whose listid is 3, and later calls return that same list while it
        // has entries.
        if (ayahListModels == null || ayahListModels.isEmpty()) {
            ayahListModels = n.c()
                    .a(AyahListModel.class)
                    .s(AyahListModel_Table.listid.e(this.id))
                    .g();
        }
        return ayahListModels;
    }

    public ArrayList<AyahListProfileModel> getAyahListsNames(){
        return loadTableRows();
    }

    public int getId() {
        return id;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public ArrayList<AyahListProfileModel> loadTableRows() {
        // Re-queries every profile row on each call, replaces tableRows, and casts the result to
        // ArrayList.
        tableRows = (ArrayList) n.c()
                .a(AyahListProfileModel.class)
                .g();
        return tableRows;
    }

    public boolean isExist() {
        // Matches by profileName alone, so two objects with the same name resolve to the same
        // stored row.
        AyahListProfileModel profileModel = (AyahListProfileModel) n.c()
                .a(AyahListProfileModel.class)
                .s(AyahListProfileModel_Table.profile_name.e(profileName))
                .i();
        if (profileModel == null) {
            return false;
        } else {
            // This overwrites this object's id with the stored one as a side effect of the check.
            id = profileModel.getId();
            return true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. ayahListModels and tableRows are not
        // written.
        dest.writeInt(id);
        dest.writeString(profileName);
    }
}
